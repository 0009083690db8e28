// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): an empty banner
// whose loadAd() reports onAdLoaded on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports success without fetching; the SDK's loadAd may call onError.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }
}
