// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): loadAd() reports
// onAdLoaded on the main thread, and show() shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    /**
     * Shows nothing here; the SDK's show displays the loaded full-screen ad.
     */
    public void show() {
    }
}
