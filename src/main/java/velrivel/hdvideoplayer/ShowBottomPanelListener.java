/*
 * Makes the video screen's bottom panel visible on click, without animation and without changing
 * any shared state.
 */
package velrivel.hdvideoplayer;

import android.view.View;

class ShowBottomPanelListener implements View.OnClickListener {
    final Video_Screen screen;

    ShowBottomPanelListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        this.screen.bottomPanel.setVisibility(View.VISIBLE);
    }
}
