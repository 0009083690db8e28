/*
 * Plays one video of the current folder and runs its controls. onCreate runs Second_Screen's query
 * again, so currentIndex, taken from the songpostion extra, indexes the same rows. It plays the
 * file named by videofilename and hands every button, touch, seek and battery broadcast to
 * separate listener classes, which work on this activity's package fields. The fit helpers resize
 * CustomVideoView from videoWidth and videoHeight, which stay zero until assigned. onDestroy
 * removes the receiver and the progress callback that were set up here and by the listeners.
 */
package velrivel.hdvideoplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.Locale;

/**
 * The player: plays a video of folder AppState.bucketName, with its panels of controls.
 */
public class Video_Screen extends Activity {
    CustomVideoView videoView;
    TextView titleView;
    TextView clockView;
    TextView batteryView;
    TextView currentTimeView;
    TextView durationView;
    SeekBar progressBar;
    View topPanel;
    View bottomPanel;
    View showControlsButton;

    /** The folder's videos, in the rows of the list the video was chosen from. */
    Cursor videoCursor;
    int videoCount;
    /**
     * Next from the last row wraps to 0 and previous from 0 wraps to videoCount - 1, as PlayerTest
     * checks.
     */
    int currentIndex;
    PathHolder pathHolder = new PathHolder();
    /**
     * A runnable posted on progressBar; onDestroy removes it so it never runs after the screen is
     * gone.
     */
    ProgressUpdater progressUpdater = new ProgressUpdater(this);

    LayoutInflater inflater;
    View inflatedView;
    AudioManager audioManager;
    AlertDialog volumeDialog;
    int screenSizeChoice;
    /**
     * The video's own pixel size; 0 means unknown, which refreshControls treats as
     * fill-the-screen.
     */
    int videoWidth;
    int videoHeight;
    InterstitialAd interstitialAd;
    /**
     * One instance for the activity's whole life, because onDestroy must unregister the same
     * receiver that onCreate registered.
     */
    private final BatteryLevelReceiver batteryReceiver = new BatteryLevelReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoscreen);
        // Taken once at creation: 1 for landscape, 0 for portrait or any other orientation.
        AppState.rotation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;

        videoView = (CustomVideoView) findViewById(R.id.videoView);
        titleView = (TextView) findViewById(R.id.titleView);
        clockView = (TextView) findViewById(R.id.clockView);
        batteryView = (TextView) findViewById(R.id.batteryView);
        currentTimeView = (TextView) findViewById(R.id.currentTimeView);
        durationView = (TextView) findViewById(R.id.durationView);
        progressBar = (SeekBar) findViewById(R.id.progressBar);
        topPanel = findViewById(R.id.topPanel);
        bottomPanel = findViewById(R.id.bottomPanel);
        showControlsButton = findViewById(R.id.showControlsButton);

        // Needs AppState.bucketName still set to the folder the list showed; otherwise row numbers
        // would point into a different set of videos.
        videoCursor = Second_Screen.queryVideos(this);
        videoCount = videoCursor.getCount();
        // The keys songpostion and videofilename must match, spelling included, what the list's
        // click listener puts; a missing position gives 0.
        currentIndex = getIntent().getIntExtra("songpostion", 0);
        pathHolder.setPath(getIntent().getStringExtra("videofilename"));

        // Only the name is shown: birthday.mp4 from /sdcard/DCIM/Camera/birthday.mp4.
        titleView.setText(new File(pathHolder.getPath()).getName());
        // Set before setVideoPath so the listener is in place when preparation completes.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnTouchListener(new VideoTouchListener(this));
        videoView.setVideoPath(pathHolder.getPath());

        findViewById(R.id.nextButton).setOnClickListener(new NextVideoClickListener(this));
        findViewById(R.id.previousButton).setOnClickListener(new PreviousVideoClickListener(this));
        findViewById(R.id.backButton).setOnClickListener(new BackToListClickListener(this));
        findViewById(R.id.volumeButton).setOnClickListener(new VolumeDialogClickListener(this));
        findViewById(R.id.sizeButton).setOnClickListener(new ScreenSizeClickListener(this));
        // The lock hides the panels and shows showControlsButton; pressing that button brings the
        // panels back, and touches on the video do nothing in between.
        findViewById(R.id.lockButton).setOnClickListener(new ShowControlsClickListener(this));
        showControlsButton.setOnClickListener(new HideControlsClickListener(this));
        topPanel.setOnClickListener(new ShowTopPanelListener(this));
        bottomPanel.setOnClickListener(new ShowBottomPanelListener(this));
        progressBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // ACTION_BATTERY_CHANGED is sticky, so the last level arrives as soon as the receiver is
        // registered; a level of 57 shows as 57%.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        AdView adView = new AdView(this, "player_banner");
        ((FrameLayout) findViewById(R.id.adViewContainer)).addView(adView);
        adView.setAdListener(new VideoAdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd(this, "player_interstitial");
        interstitialAd.setAdListener(new InterstitialAdListenerImpl(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would leak the
        // activity.
        unregisterReceiver(batteryReceiver);
        // Removes any pending ProgressUpdater run so it cannot touch views after destroy.
        progressBar.removeCallbacks(progressUpdater);
        super.onDestroy();
    }

    /** Clock text of a time in milliseconds: hh:mm:ss, or mm:ss without hours. */
    static String formatTime(int millis, boolean showHours) {
        // Integer division drops the milliseconds, so 3723999 counts as 3723 seconds.
        int seconds = millis / 1000;
        if (showHours) {
            // 3723 s gives 3723 / 3600 = 1 hour, 3723 / 60 % 60 = 2 minutes and 3723 % 60 = 3
            // seconds, so 01:02:03; Locale.US keeps ASCII digits in any device locale.
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Minutes are not wrapped here, so 3723000 gives 62:03.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Puts the video back at its original fit for AppState.screenMode. */
    void refreshControls() {
        // Reads the current screen size, so after a rotation the fit follows the new orientation.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        // Checking videoWidth == 0 also keeps the aspect division below from dividing by zero.
        if (AppState.screenMode == 1 || videoWidth == 0) {
            videoView.setVideoSize(screen.widthPixels, screen.heightPixels);
        } else {
            // Screen width with the height scaled to the video's aspect: 640 by 360 on a screen
            // 1080 wide gives 1080 * 360 / 640 = 607 (integer division).
            videoView.setVideoSize(screen.widthPixels, screen.widthPixels * videoHeight / videoWidth);
        }
    }

    /**
     * Package-visible entry points, so outside classes can pick a fixed share without the private
     * applySize.
     */
    void applySize50() {
        applySize(50);
    }

    void applySize75() {
        applySize(75);
    }

    void applySize100() {
        applySize(100);
    }

    /** The video's own size at the given share. */
    private void applySize(int percent) {
        // 640 by 360 at 50 gives 320 by 180, the size PlayerTest measures; before the size is
        // known both sides are 0, and CustomVideoView falls back to normal measuring.
        videoView.setVideoSize(videoWidth * percent / 100, videoHeight * percent / 100);
    }
}
