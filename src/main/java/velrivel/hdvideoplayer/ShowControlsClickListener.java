/*
 * Toggles both playback panels with the slide animations opposite to the hide listener's and shows
 * the show-controls button. It then sets controlsFlag to 55, which makes VideoTouchListener ignore
 * touches until HideControlsClickListener resets the flag.
 */
package velrivel.hdvideoplayer;

import android.view.View;
import android.view.animation.AnimationUtils;

class ShowControlsClickListener implements View.OnClickListener {
    final Video_Screen screen;

    ShowControlsClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
    	 this.screen.topPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.anim_slidedown));

         // Each panel is flipped from its current visibility rather than forced, so a panel that
         // is already hidden is shown by this click; panelState is left unchanged.
         if(this.screen.topPanel.getVisibility() == View.VISIBLE) {
             this.screen.topPanel.setVisibility(View.GONE);
         }
         else {
             this.screen.topPanel.setVisibility(View.VISIBLE);
         }

         this.screen.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.animt_slideup));
         if(this.screen.bottomPanel.getVisibility() == View.VISIBLE) {
             this.screen.bottomPanel.setVisibility(View.GONE);
         }
         else {
             this.screen.bottomPanel.setVisibility(View.VISIBLE);
         }

         this.screen.showControlsButton.setVisibility(View.VISIBLE);
         AppState.controlsFlag = 55;
    }
}
