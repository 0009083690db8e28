/*
 * Runs the app inside Robolectric as a JUnit test. It fills the sample media store, starts
 * MoreAppsServer on the port of the default Utils.MAIN_URL, builds Main_Screen and idles the main
 * looper so posted work runs, then prints each grid cell's folder name. The finally block stops
 * the server even when a step throws.
 */
package velrivel.hdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.nio.file.Paths;

import velrivel.activity.Utils;
import velrivel.stubs.MoreAppsServer;

/**
 * The start (README): the app in its host, Robolectric. It fills the media store stand-in, runs the
 * more-apps stand-in server, creates Main_Screen as the device does and prints each folder it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        SampleVideos.install();
        // URI.getPort takes 8765 from the default MAIN_URL, so the server listens where the app's
        // address points.
        MoreAppsServer server = new MoreAppsServer(URI.create(Utils.MAIN_URL).getPort(), Paths.get("stubs/moreapps.json"));
        try {
            Main_Screen screen = Robolectric.buildActivity(Main_Screen.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = (GridView) screen.findViewById(R.id.gridView);
            System.out.println("Folders on the first screen:");
            for (int i = 0; i < grid.getChildCount(); i++) {
                System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText());
            }
        } finally {
            server.stop();
        }
    }
}
