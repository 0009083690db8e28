/*
 * Robolectric tests of Video_Screen, opened on the Camera folder's third video. prepare fires the
 * prepared listener by hand with a MediaPlayer that reports a chosen size. The tests cover the
 * start of play and the duration text, seeking and elapsed time, next and previous wrapping
 * around, touch toggling of the panels and the lock, the volume dialog, the half-size choice and
 * the battery text.
 */
package velrivel.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Video_Screen player;
    private ShadowVideoView video;

    /** Opens the player on the Camera folder's last video, as Second_Screen's row 2 does. */
    @Before
    public void setUp() {
        SampleVideos.install();
        AppState.bucketName = "Camera";
        // controlsFlag is static; a lock (55) left on by an earlier test would make touches do
        // nothing.
        AppState.controlsFlag = 0;
        // Row 2 is birthday.mp4, the oldest Camera video, so next from here wraps around.
        Intent intent = new Intent().putExtra("songpostion", 2).putExtra("videofilename", SampleVideos.CAMERA[2]);
        player = Robolectric.buildActivity(Video_Screen.class, intent).setup().get();
        video = shadowOf(player.videoView);
    }

    private void prepare(int width, int height, int duration) {
        // Set before onPrepared so the listener sees this duration when it fills the bar and the
        // duration text.
        video.setDuration(duration);
        // Only width and height are overridden, which gives the listener the video size under
        // test.
        video.getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }
        });
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    private void touchVideo() {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10), with no UP after it, is what the video's touch
        // listener reacts to.
        player.videoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void preparedVideoPlaysAndTheBarSeeksAndShowsElapsedTime() {
        assertEquals("birthday.mp4", text(player.titleView));
        prepare(320, 240, 30000);
        assertTrue(player.videoView.isPlaying());
        // 30000 ms shows as 00:00:30, the form with hours.
        assertEquals("00:00:30", text(player.durationView));

        SeekBar bar = player.progressBar;
        // fromUser true, as if dragged to 12 s; idling one second lets the progress updater run
        // and refresh the elapsed text.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 12000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00:12", text(player.currentTimeView));
        assertEquals(12000, bar.getProgress());
    }

    @Test
    public void nextWrapsToFirstAndPreviousToLast() {
        // From row 2 of 3, next wraps to 0 (beach.mp4), and the title and video path follow the
        // new row.
        click(R.id.nextButton);
        assertEquals(0, player.currentIndex);
        assertEquals("beach.mp4", text(player.titleView));
        assertEquals(SampleVideos.CAMERA[0], video.getVideoPath());

        // From 0, previous wraps to videoCount - 1, which is 2.
        click(R.id.previousButton);
        assertEquals(2, player.currentIndex);
        assertEquals("birthday.mp4", text(player.titleView));
        assertEquals(SampleVideos.CAMERA[2], video.getVideoPath());
    }

    @Test
    public void touchTogglesPanelsAndLockIgnoresTouches() {
        // The panels start visible, so the first touch hides both and the second shows them again.
        touchVideo();
        assertEquals(View.GONE, player.topPanel.getVisibility());
        assertEquals(View.GONE, player.bottomPanel.getVisibility());
        touchVideo();
        assertEquals(View.VISIBLE, player.topPanel.getVisibility());
        assertEquals(View.VISIBLE, player.bottomPanel.getVisibility());

        click(R.id.lockButton);
        assertEquals(View.GONE, player.topPanel.getVisibility());
        assertEquals(View.VISIBLE, player.showControlsButton.getVisibility());
        touchVideo();
        assertEquals(View.GONE, player.topPanel.getVisibility());
        assertEquals(View.GONE, player.bottomPanel.getVisibility());

        player.showControlsButton.performClick();
        assertEquals(View.VISIBLE, player.topPanel.getVisibility());
        assertEquals(View.GONE, player.showControlsButton.getVisibility());
    }

    @Test
    public void volumeBarSetsMusicVolume() {
        click(R.id.volumeButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar12)).setProgress(7);
        AudioManager audio = player.getSystemService(AudioManager.class);
        // The dialog's seek bar sets the music stream directly; the shadowed AudioManager reads it
        // back as 7.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void halfSizeIsHalfTheVideosOwnSize() {
        prepare(640, 360, 30000);
        // Item 2 of the size dialog is the half-size choice: 640 by 360 becomes 320 by 180.
        click(R.id.sizeButton);
        ListView sizes = ShadowAlertDialog.getLatestAlertDialog().getListView();
        sizes.performItemClick(sizes.getChildAt(2), 2, 2);
        // measure(0, 0) runs CustomVideoView.onMeasure, which ignores the specs once a size is
        // set.
        player.videoView.measure(0, 0);
        assertEquals(320, player.videoView.getMeasuredWidth());
        assertEquals(180, player.videoView.getMeasuredHeight());
    }

    @Test
    public void batteryBroadcastShowsLevel() {
        // A later broadcast than the sticky one delivered at setup; idling delivers it, and level
        // 57 shows as 57%.
        player.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("57%", text(player.batteryView));
    }
}
