// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): an empty banner whose
// loadAd() reports onAdLoaded on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and always reports success; the real SDK fetches an ad and can
        // report failures.
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }
}
