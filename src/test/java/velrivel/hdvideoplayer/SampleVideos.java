/*
 * Fills the test device: registers MediaStoreProvider under the media authority, inserts four
 * videos (three in Camera, one in Trailers) and gives each path its width, height, duration and a
 * frame in Robolectric's metadata shadow, so the sizes and thumbnails the app reads come from
 * here. The DATE_TAKEN values 3000, 2000 and 1000 fix the Camera order, newest first.
 */
package velrivel.hdvideoplayer;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import velrivel.stubs.MediaStoreProvider;

/**
 * The device's part: the media store stand-in registered with Robolectric and filled with sample
 * videos, whose size, duration and frame Robolectric's MediaMetadataRetriever shadow holds.
 */
final class SampleVideos {
    /** The Camera folder's videos, newest first: the rows Second_Screen lists. */
    static final String[] CAMERA = {
            "/sdcard/DCIM/Camera/beach.mp4", "/sdcard/DCIM/Camera/party.mp4", "/sdcard/DCIM/Camera/birthday.mp4"};

    /**
     * Called in each test's setup; add inserts through the provider registered first, so the
     * registration must come before the inserts.
     */
    static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        add(CAMERA[0], "Camera", 65000, 640, 360, 3000);
        // 3723000 ms is 1 h 2 min 3 s, shown in the list as 01:02:03.
        add(CAMERA[1], "Camera", 3723000, 854, 480, 2000);
        add(CAMERA[2], "Camera", 30000, 320, 240, 1000);
        // Trailers gets the newest date and a frame 1000 wide, which tells its cell apart from
        // Camera's 640.
        add("/sdcard/Movies/Trailers/trailer.mp4", "Trailers", 150000, 1000, 720, 4000);
    }

    private static void add(String path, String folder, int duration, int width, int height, long taken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
        // Every file reports the same size; no test tells videos apart by it.
        values.put(MediaStore.Video.Media.SIZE, 1_000_000);
        values.put(MediaStore.Video.Media.DURATION, duration);
        // DATE_ADDED equals DATE_TAKEN, so sorting by either gives the same order.
        values.put(MediaStore.Video.Media.DATE_ADDED, taken);
        values.put(MediaStore.Video.Media.DATE_TAKEN, taken);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // Entries are keyed by path, so they must match the paths the app passes to the retriever;
        // a test can make one path fail with addException.
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_DURATION, String.valueOf(duration));
        // ThumbnailUtils takes the frame from the middle of the video.
        ShadowMediaMetadataRetriever.addFrame(path, duration * 1000L / 2, Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565));
    }
}
