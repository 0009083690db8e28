// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): an interstitial's events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
