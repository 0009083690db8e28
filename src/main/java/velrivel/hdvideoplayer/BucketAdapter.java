/*
 * Feeds the folder grid of the main screen, giving each row a folder name and a thumbnail of that
 * folder's newest video. The row count is the main screen's bucket count. getView reads the
 * screen's bucket cursor, runs a fresh media query for that folder, and leaves the resulting video
 * cursor and video count on the screen as shared state. That state therefore describes the last
 * row bound, not the row that is tapped.
 */
package velrivel.hdvideoplayer;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class BucketAdapter extends BaseAdapter {
	
	 final Main_Screen screen;

	 private Context context;

	/** The columns of a folder's videos, which Second_Screen queries too. */
	static final String[] VIDEO_PROJECTION = {

			MediaStore.Video.Media._ID,

			MediaStore.Video.Media.DATA,

			MediaStore.Video.Media.DISPLAY_NAME,

			MediaStore.Video.Media.SIZE,

			MediaStore.Video.Media.DURATION,

			MediaStore.Video.Media.DATE_ADDED
	};

	
	public BucketAdapter(Main_Screen screen, Context context) {
		 super();
		 this.screen = screen;
	
		this.context = context;
	}

	@Override
	public int getCount() {
		return screen.bucketCount;
	}

	@Override
	public Object getItem(int position) {
		// The item is only its position; the folder data itself is read from the bucket cursor.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		System.gc();

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowView = convertView;

		// A fresh row is inflated; a fresh or recycled row is filled with this position's folder.
		if(rowView == null) {

			rowView = inflater.inflate(R.layout.itemicon, null);
		}

			TextView textView= (TextView)rowView.findViewById(R.id.text);

			SquareImageView icon= (SquareImageView)rowView.findViewById(R.id.picture);

			// The shared bucket cursor is moved to this row before reading, since the click
			// listener also moves it.
			screen.bucketNameColumn = screen.bucketCursor.getColumnIndexOrThrow("bucket_display_name");
			screen.bucketCursor.moveToPosition(position);

			// Wrapping the name in % makes the LIKE clause match any path that contains it
			// anywhere; folder Camera gives %Camera%, which also matches /Movies/MyCamera2/a.mp4.
			String[] selectionArgs = {"%" + screen.bucketCursor.getString(screen.bucketNameColumn) + "%" };

			String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC";

			String selectionClause = MediaStore.Video.Media.DATA + " like?";

			// Rows come newest first by date taken, so row 0 is the folder's most recent video and
			// supplies the thumbnail.
			screen.videoCursor = screen.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, selectionClause, selectionArgs, sortOrder);

			screen.videoCount = screen.videoCursor.getCount();

			screen.videoCursor.getColumnNames();

			int videoColumnData = screen.videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);

			// With no matching videos there is no row 0, so reading the path below fails for that
			// folder.
			screen.videoCursor.moveToPosition(0);

			String videoFileName = screen.videoCursor.getString(videoColumnData);

			icon.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoFileName, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND));

			// The label is recovered by stripping the % signs from the pattern, so a folder name
			// that itself contains % loses those too.
			textView.setText(selectionArgs[0].replaceAll("%", ""));

		return rowView;
	}
	
	 
}
