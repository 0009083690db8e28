/*
 * Toggles the top and bottom panels whenever the video is touched, unless controlsFlag is 55,
 * which ShowControlsClickListener sets to lock them. panelState picks the animation pair and flips
 * between 0 and 1 on each handled touch, and every handled touch also refreshes the clock label.
 * Returning false leaves the event unconsumed, so the view still processes it.
 */
package velrivel.hdvideoplayer;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class VideoTouchListener implements View.OnTouchListener {
    final Video_Screen screen;

    VideoTouchListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Every motion event of a gesture reaches this check, including down, move and up, since
        // none is filtered by action.
        if (AppState.controlsFlag != 55) {

            // panelState 0 slides the top panel up and the bottom panel down, then sets the state
            // to 1, the same value VideoPreparedListener and HideControlsClickListener set.
            if (AppState.panelState == 0) {

                this.screen.topPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.anim_slideup));

                // Visibility is flipped from each panel's own state, not from panelState, so the
                // two can disagree once a panel has been changed elsewhere, for example by
                // ShowTopPanelListener.
                if (this.screen.topPanel.getVisibility() == View.VISIBLE) {
                    this.screen.topPanel.setVisibility(View.GONE);
                } else {
                    this.screen.topPanel.setVisibility(View.VISIBLE);
                }

                this.screen.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.animt_slidedown));

                if (this.screen.bottomPanel.getVisibility() == View.VISIBLE) {
                    this.screen.bottomPanel.setVisibility(View.GONE);
                } else {
                    this.screen.bottomPanel.setVisibility(View.VISIBLE);
                }

                // The clock is refreshed on every toggle so it is current whenever the panels
                // appear; hh:mm a gives a 12-hour time such as 09:30 PM.
                long now = System.currentTimeMillis();

                Calendar cal = Calendar.getInstance();

                cal.setTimeInMillis(now);

                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");

                this.screen.clockView.setText(dateFormat.format(cal.getTime()));

                AppState.panelState = 1;


            } else {

                // panelState 1 uses the opposite animations, and the state goes back to 0 so the
                // next handled touch takes the first branch.
                this.screen.topPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.anim_slidedown));

                if (this.screen.topPanel.getVisibility() == View.VISIBLE) {

                    this.screen.topPanel.setVisibility(View.GONE);

                } else {

                    this.screen.topPanel.setVisibility(View.VISIBLE);
                }

                this.screen.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.animt_slideup));

                if (this.screen.bottomPanel.getVisibility() == View.VISIBLE) {

                    this.screen.bottomPanel.setVisibility(View.GONE);

                } else {

                    this.screen.bottomPanel.setVisibility(View.VISIBLE);

                }

                long now = System.currentTimeMillis();

                Calendar cal = Calendar.getInstance();

                cal.setTimeInMillis(now);

                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");

                // The clock label is refreshed here too, so it is current whichever branch handles
                // the touch.
                this.screen.clockView.setText(dateFormat.format(cal.getTime()));

                AppState.panelState = 0;
            }
        }

        return false;
    }
}
