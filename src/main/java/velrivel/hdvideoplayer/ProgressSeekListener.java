/*
 * Seeks the video when the user drags the progress bar; because the bar's maximum is the video
 * duration, a progress value is used directly as the seek position.
 */
package velrivel.hdvideoplayer;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Video_Screen screen;

    ProgressSeekListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates from ProgressUpdater report fromUser false and are skipped, so they never cause
        // a seek.
        if(fromUser) {
            this.screen.videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
