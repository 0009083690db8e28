/*
 * Applies the size picked in the screen-size dialog, dismisses the dialog, and saves the pick's
 * index in screenSizeChoice so it appears checked next time. Orignal resets the screen mode from
 * the rotation flag and refreshes the controls. 25% sets a fixed 350 by 350 video size, while 50%,
 * 75% and 100% call the screen's own size methods.
 */
package velrivel.hdvideoplayer;

import android.content.DialogInterface;

class ScreenSizeDialogListener implements DialogInterface.OnClickListener {
    final ScreenSizeClickListener clickListener;
    private final CharSequence[] sizes;

    ScreenSizeDialogListener(ScreenSizeClickListener clickListener, CharSequence[] sizes) {
        super();
        this.clickListener = clickListener;
        this.sizes = sizes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // These tests compare references, so they match only while the labels passed in are these
        // same string literals; any other label falls through every branch and leaves the dialog
        // open.
        if (this.sizes[which] == "Orignal") {
            // rotation 1 maps to screenMode 1 and any other value maps to 0, and the controls are
            // redrawn for it.
            if (AppState.rotation == 1) {
                AppState.screenMode = 1;
                this.clickListener.screen.refreshControls();
                dialog.dismiss();
                this.clickListener.screen.screenSizeChoice = 0;
            } else {
                AppState.screenMode = 0;
                this.clickListener.screen.refreshControls();
                dialog.dismiss();
                this.clickListener.screen.screenSizeChoice = 0;
            }
        } else if (this.sizes[which] == "25%") {
            this.clickListener.screen.videoView.setVideoSize(350, 350);
            dialog.dismiss();
            this.clickListener.screen.screenSizeChoice = 1;
        } else if (this.sizes[which] == "50%") {
            this.clickListener.screen.applySize50();
            dialog.dismiss();
            this.clickListener.screen.screenSizeChoice = 2;
        } else if (this.sizes[which] == "75%") {
            this.clickListener.screen.applySize75();
            dialog.dismiss();
            this.clickListener.screen.screenSizeChoice = 3;
        } else if (this.sizes[which] == "100%") {
            this.clickListener.screen.applySize100();
            dialog.dismiss();
            this.clickListener.screen.screenSizeChoice = 4;
        }
    }
}
