/*
 * Robolectric tests of the folder grid and a folder's video list, over the media store that
 * SampleVideos fills before each test. They check one cell per folder showing the newest video's
 * frame, that a tap stores the folder and opens Second_Screen, the name, duration and size
 * columns, the extras a row tap gives the player, that a reused cell is rebound, and that an
 * unreadable video still gets its row.
 */
package velrivel.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FolderScreensTest {
    private Main_Screen main;
    private GridView grid;

    @Before
    public void setUp() {
        SampleVideos.install();
        // AppState is static and outlives a test, so a folder left by an earlier test is cleared
        // first.
        AppState.bucketName = null;
        main = Robolectric.buildActivity(Main_Screen.class).setup().get();
        grid = (GridView) main.findViewById(R.id.gridView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int pictureWidth(View row) {
        // SampleVideos makes each frame as wide as its video, so the width tells which video's
        // frame a cell shows.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.picture)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void gridShowsEachFolderOnceWithItsNewestVideosFrame() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(text(grid.getChildAt(i), R.id.text));
        }
        // Camera comes before Trailers because the folder query sorts by name; the three Camera
        // videos make a single cell.
        assertEquals(Arrays.asList("Camera", "Trailers"), names);
        // beach.mp4, the Camera folder's newest video, is 640 by 360.
        assertEquals(640, pictureWidth(grid.getChildAt(0)));
    }

    @Test
    public void folderTapListsItsVideosAndVideoTapOpensPlayer() {
        // Cell 0 is Camera; the listener stores the name before starting the list screen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("Camera", AppState.bucketName);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(Second_Screen.class.getName(), list.getComponent().getClassName());

        // Built from the captured intent, as the device would start it after the tap.
        Second_Screen second = Robolectric.buildActivity(Second_Screen.class, list).setup().get();
        ListView videos = (ListView) second.findViewById(R.id.listView);
        assertEquals(3, videos.getChildCount());
        // Rows come newest first by DATE_TAKEN (3000, 2000, 1000); durations use formatTime with
        // hours, so 3723000 ms shows as 01:02:03; the size column reads width*height.
        String[][] rows = {{"beach.mp4", "00:01:05", "640*360"}, {"party.mp4", "01:02:03", "854*480"},
                {"birthday.mp4", "00:00:30", "320*240"}};
        for (int i = 0; i < rows.length; i++) {
            View row = videos.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.filename));
            assertEquals(rows[i][1], text(row, R.id.filesize));
            assertEquals(rows[i][2], text(row, R.id.btnresolution));
        }

        // Row 1, party.mp4, must send its path and position 1, which the player uses as
        // currentIndex.
        videos.performItemClick(videos.getChildAt(1), 1, videos.getItemIdAtPosition(1));
        Intent player = shadowOf(second).getNextStartedActivity();
        assertEquals(Video_Screen.class.getName(), player.getComponent().getClassName());
        assertEquals(SampleVideos.CAMERA[1], player.getStringExtra("videofilename"));
        assertEquals(1, player.getIntExtra("songpostion", -1));
    }

    @Test
    public void recycledRowShowsItsOwnFolder() {
        // Cell 0 is built fresh and then passed back as convertView for cell 1, so the adapter
        // must reuse it and replace both the name and the frame.
        View row = grid.getAdapter().getView(0, null, grid);
        assertSame(row, grid.getAdapter().getView(1, row, grid));
        assertEquals("Trailers", text(row, R.id.text));
        // 1000 is the Trailers video's width, not Camera's 640, which shows the old frame was
        // replaced.
        assertEquals(1000, pictureWidth(row));
    }

    @Test
    public void unreadableVideoStillGetsItsRow() {
        // party.mp4 is still in the media store, but its file can no longer be read.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(SampleVideos.CAMERA[1]), new IllegalArgumentException());
        // Set by hand, because this test opens the list without tapping the grid.
        AppState.bucketName = "Camera";
        ListView videos = (ListView) Robolectric.buildActivity(Second_Screen.class).setup().get().findViewById(R.id.listView);
        assertEquals(3, videos.getChildCount());
        assertEquals("party.mp4", text(videos.getChildAt(1), R.id.filename));
        // With width and height unreadable the size column reads null*null, but the row is still
        // shown.
        assertEquals("null*null", text(videos.getChildAt(1), R.id.btnresolution));
    }
}
