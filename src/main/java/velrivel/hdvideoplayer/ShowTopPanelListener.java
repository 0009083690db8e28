/*
 * Makes the video screen's top panel visible on click, without animation and without changing any
 * shared state.
 */
package velrivel.hdvideoplayer;

import android.view.View;

class ShowTopPanelListener implements View.OnClickListener {

    final Video_Screen screen;

    ShowTopPanelListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        this.screen.topPanel.setVisibility(View.VISIBLE);
    }
}
