/*
 * Handles preparation of the video reached by stepping forward one place. Playback is toggled,
 * pausing if the view is already playing and starting it otherwise. The listener then refreshes
 * the controls and sets the progress bar's maximum and the duration label from the video's
 * duration. Finally it schedules the shared progress updater for one second later.
 */
package velrivel.hdvideoplayer;

import android.media.MediaPlayer;

class NextVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final NextVideoClickListener clickListener;

    NextVideoPreparedListener(NextVideoClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if(this.clickListener.screen.videoView.isPlaying()) {
            this.clickListener.screen.videoView.pause();
        }
        else {
            this.clickListener.screen.videoView.start();
        }

        this.clickListener.screen.refreshControls();
        this.clickListener.screen.progressBar.setMax(this.clickListener.screen.videoView.getDuration());
        this.clickListener.screen.durationView.setText(Video_Screen.formatTime(this.clickListener.screen.videoView.getDuration(), true));
        this.clickListener.screen.progressBar.postDelayed(this.clickListener.screen.progressUpdater, 1000);
    }
}
