/*
 * Runs when the video screen's media is prepared. If the view is already playing it pauses.
 * Otherwise it records the video's pixel size, sets panelState to 1, stamps the clock label with
 * the current time and starts playback. Either way it sizes the progress bar to the duration,
 * shows the duration and starts the progress updater one second later.
 */
package velrivel.hdvideoplayer;

import android.media.MediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final Video_Screen screen;

    VideoPreparedListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if(this.screen.videoView.isPlaying()) {
            this.screen.videoView.pause();
        }
        else {
            this.screen.videoWidth = mp.getVideoWidth();
            this.screen.videoHeight = mp.getVideoHeight();
            AppState.panelState = 1;
            long now = System.currentTimeMillis();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(now);
            // hh:mm a is a 12-hour time with an AM/PM marker in the default locale, so 14:05 shows
            // as 02:05 PM.
            SimpleDateFormat dateFormat =  new SimpleDateFormat("hh:mm a");
            this.screen.clockView.setText(dateFormat.format(cal.getTime()));
            this.screen.videoView.start();
        }

        // The bar's maximum is set to the duration so that positions copied in by ProgressUpdater
        // and seeks from ProgressSeekListener use the same scale.
        this.screen.progressBar.setMax(this.screen.videoView.getDuration());
        this.screen.durationView.setText(Video_Screen.formatTime(this.screen.videoView.getDuration(), true));
        this.screen.progressBar.postDelayed(this.screen.progressUpdater, 1000);
    }
}
