/*
 * Shows each video folder once in a grid. onCreate asks MediaStore for the distinct folder names,
 * sorted by name, and keeps the cursor and its count in package fields; the adapter and the click
 * listener each receive this activity. A Google Mobile Ads banner loads below. Back leaves for the
 * more-apps screen and closes this one.
 */
package velrivel.hdvideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import velrivel.activity.AddViewActivity;

/**
 * The first screen: a grid of the folders that hold videos.
 */
public class Main_Screen extends Activity {
    Cursor bucketCursor;
    int bucketCount;
    int bucketNameColumn;
    Cursor videoCursor;
    int videoCount;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // One row per folder.
        String[] proj = {"DISTINCT " + MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        // Prefixing DISTINCT to the column makes the provider return one row per folder name;
        // managedQuery ties the cursor to this activity's lifecycle.
        bucketCursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        bucketCount = bucketCursor.getCount();

        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new BucketAdapter(this, this));
        gridView.setOnItemClickListener(new MainItemClickListener(this));

        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new MainAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Redraws the grid. */
    void refreshView() {
        // invalidateViews redraws every visible cell through the adapter; the query is not run
        // again.
        gridView.invalidateViews();
    }

    /** Leaving the folders opens the more-apps screen. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AddViewActivity.class));
        // finish keeps the grid off the back stack, so back on the more-apps screen does not
        // return here.
        finish();
    }
}
