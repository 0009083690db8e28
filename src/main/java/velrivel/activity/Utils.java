/*
 * Helpers for the more-apps screens: the address the app list is fetched from, a one-time setup of
 * the process-wide ImageLoader singleton, and a store-page launch built from a package name.
 */
package velrivel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class Utils {

	/** The more-apps list's address: the stand-in server on this machine (stubs/). */
	public static String MAIN_URL = "http://localhost:8765/apps";

	/** Sets up the shared ImageLoader once, with a default configuration. */
	public static ImageLoader initImageLoader(Context context) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Several screens call this; the check means only the first call sets the loader up.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
		return imageLoader;
	}

	/** Opens the store page of the app whose package is link. */
	public static void OpenPlayStore(Activity activity, String link) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
	}
}
