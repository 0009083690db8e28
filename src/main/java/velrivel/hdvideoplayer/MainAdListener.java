/*
 * Refreshes the main screen's view once its ad has loaded; a closed ad or a failed load changes
 * nothing.
 */
package velrivel.hdvideoplayer;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final Main_Screen screen;

    MainAdListener(Main_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {
        this.screen.refreshView();
    }
}
