/*
 * Lists the videos of the folder picked on the grid, through VideoCursorAdapter and
 * SecondItemClickListener, above an Audience Network banner. Video_Screen also calls queryVideos,
 * so the player walks the same rows in the same order as this list.
 */
package velrivel.hdvideoplayer;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.facebook.ads.AdView;

/**
 * The videos of folder AppState.bucketName.
 */
public class Second_Screen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);

        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new VideoCursorAdapter(this, this, R.layout.videoitem, queryVideos(this)));
        listView.setOnItemClickListener(new SecondItemClickListener(this));

        AdView adView = new AdView(this, "second_banner");
        ((FrameLayout) findViewById(R.id.adViewContainer)).addView(adView);
        adView.setAdListener(new SecondAdListener(this));
        adView.loadAd();
    }

    /** The videos of folder AppState.bucketName, newest first, as BucketAdapter queries a folder. */
    static Cursor queryVideos(Activity activity) {
        // The folder is matched as a substring of the file path: Camera matches
        // /sdcard/DCIM/Camera/beach.mp4 and any other path containing Camera. A null bucketName
        // gives %null%.
        String[] args = {"%" + AppState.bucketName + "%"};
        // Newest first by DATE_TAKEN; FolderScreensTest shows that list row n is sent to the
        // player as songpostion n.
        return activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, BucketAdapter.VIDEO_PROJECTION,
                MediaStore.Video.Media.DATA + " like ?", args, MediaStore.Video.Media.DATE_TAKEN + " DESC");
    }
}
