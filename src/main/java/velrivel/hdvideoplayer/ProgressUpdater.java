/*
 * Runs once a second on the progress bar's handler, copying the video's current position into the
 * bar and the elapsed-time label and then reposting itself.
 */
package velrivel.hdvideoplayer;

class ProgressUpdater implements Runnable {
    final Video_Screen screen;

    ProgressUpdater(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void run() {

        if (this.screen.progressBar != null) {

            this.screen.progressBar.setProgress(this.screen.videoView.getCurrentPosition());

            this.screen.currentTimeView.setText(Video_Screen.formatTime(this.screen.videoView.getCurrentPosition(), true));

        }

        // While playing it reposts itself. When not playing, whether paused or ended, it restarts
        // from 0 and keeps going, unless loopMode is 1, in which case it stops rescheduling.
        if (this.screen.videoView.isPlaying()) {

            this.screen.progressBar.postDelayed(this.screen.progressUpdater, 1000);
        } else if (AppState.loopMode == 1) {
        } else {

            // playback finished: restart from the beginning
            this.screen.videoView.seekTo(0);

            this.screen.videoView.start();

            this.screen.progressBar.postDelayed(this.screen.progressUpdater, 1000);

        }

    }
}
