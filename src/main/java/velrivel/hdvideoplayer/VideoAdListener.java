/*
 * Listens to an ad on the video screen; it only logs clicks, at error level under the tag Click,
 * and ignores loads and errors.
 */
package velrivel.hdvideoplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class VideoAdListener implements AdListener {
    final Video_Screen screen;

    VideoAdListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("Click", "Click on Ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
