/*
 * Listens to an interstitial ad on the video screen and shows it as soon as it finishes loading;
 * clicks, errors, display and dismissal are ignored.
 */
package velrivel.hdvideoplayer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdListenerImpl implements InterstitialAdListener {
    final Video_Screen screen;

    InterstitialAdListenerImpl(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown directly from the load callback, without waiting for any user action.
        this.screen.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
