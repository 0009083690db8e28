/*
 * Robolectric tests of the more-apps screen and the way to it. open starts a MoreAppsServer,
 * points Utils.MAIN_URL at it and builds AddViewActivity, and waitFor then waits for the answer
 * that arrives off the main thread. The tests check the rows and the store intent a tap sends,
 * that an empty answer closes the screen, the two-tap back, and that back on the folder grid opens
 * this screen.
 */
package velrivel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import velrivel.hdvideoplayer.Main_Screen;
import velrivel.hdvideoplayer.R;
import velrivel.stubs.MoreAppsServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private MoreAppsServer server;

    /** Opens the more-apps screen against a stand-in server that serves dataFile's lists. */
    private AddViewActivity open(Path dataFile) throws Exception {
        // Port 0 asks for any free port, and port() reports the one used.
        server = new MoreAppsServer(0, dataFile);
        // Set before the activity is built so the screen's request goes to this server.
        Utils.MAIN_URL = "http://localhost:" + server.port() + "/apps";
        ExitStrategy.shutDown();
        return Robolectric.buildActivity(AddViewActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // null when a test never called open, as in the folder-grid test.
        if (server != null) {
            server.stop();
        }
    }

    /** The answer comes on a background thread and is posted to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds; each round idles the main looper so posted
        // results run. On timeout it returns without error and the assertions report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listedAppsShowAndTapOpensStorePage() throws Exception {
        AddViewActivity screen = open(Paths.get("stubs/moreapps.json"));
        ListView list = (ListView) screen.findViewById(R.id.lstplaystorelist);
        // stubs/moreapps.json lists two apps; the path is resolved against the directory the tests
        // run in.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Music Player", text(list.getChildAt(0), R.id.txtname));
        assertEquals("Photo Gallery", text(list.getChildAt(1), R.id.txtname));
        assertEquals("Get it on Google Play", text(list.getChildAt(1), R.id.txtdescription));

        // The intent matches what Utils.OpenPlayStore builds for row 1's package,
        // com.example.photogallery.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.photogallery", store.getDataString());
    }

    @Test
    public void emptyListClosesTheScreen() throws Exception {
        Path data = Files.createTempFile("moreapps", ".json");
        // An object without any app list; the screen is expected to finish once it handles the
        // answer.
        Files.writeString(data, "{}");
        AddViewActivity screen = open(data);
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void secondBackWithinTheWindowExits() throws Exception {
        AddViewActivity screen = open(Paths.get("stubs/moreapps.json"));
        // The first back only shows the toast; a second one within the time window finishes the
        // screen.
        screen.onBackPressed();
        assertEquals("Tap Again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnTheFolderScreenOpensMoreApps() {
        // No server here, so tearDown finds server null.
        Main_Screen folders = Robolectric.buildActivity(Main_Screen.class).setup().get();
        folders.onBackPressed();
        assertEquals(AddViewActivity.class.getName(), shadowOf(folders).getNextStartedActivity().getComponent().getClassName());
        assertTrue(folders.isFinishing());
    }
}
