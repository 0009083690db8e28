/*
 * Hides the show-controls button and toggles both playback panels with slide animations. It then
 * resets controlsFlag to 0, so VideoTouchListener handles touches again, and sets panelState to 1,
 * so the next handled touch takes that listener's second branch.
 */
package velrivel.hdvideoplayer;

import android.view.View;
import android.view.animation.AnimationUtils;

class HideControlsClickListener implements View.OnClickListener {
    final Video_Screen screen;

    HideControlsClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        this.screen.showControlsButton.setVisibility(View.GONE);
        this.screen.topPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.anim_slideup));
        // Each panel is flipped from its current visibility rather than forced hidden, and its
        // animation starts before the change either way.
        if(this.screen.topPanel.getVisibility() == View.VISIBLE) {
            this.screen.topPanel.setVisibility(View.GONE);
        }
        else {
            this.screen.topPanel.setVisibility(View.VISIBLE);
        }

        this.screen.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.animt_slidedown));

        if(this.screen.bottomPanel.getVisibility() == View.VISIBLE) {
            this.screen.bottomPanel.setVisibility(View.GONE);
        }
        else {
            this.screen.bottomPanel.setVisibility(View.VISIBLE);
        }

        AppState.controlsFlag = 0;
        AppState.panelState = 1;
    }
}
