/*
 * Binds each row of the video list to one video from the cursor, showing its name, formatted
 * duration, width*height resolution and a thumbnail. The resolution comes from opening the file
 * with MediaMetadataRetriever, and the thumbnail from ThumbnailUtils, both on the thread that
 * binds the row. Each bind also writes that row's duration text into shared app state.
 */
package velrivel.hdvideoplayer;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore.Video.Media;
import android.provider.MediaStore.Video.Thumbnails;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

public class VideoCursorAdapter extends ResourceCursorAdapter {

	VideoCursorAdapter(final Second_Screen screen, Context context, int layoutResId, Cursor c) {

		super(context, layoutResId, c);

	}

	/**
	 * Columns are looked up by name, and getColumnIndexOrThrow throws IllegalArgumentException if
	 * the cursor lacks one, so the query must include every column read here.
	 */
	private int readInt(Cursor cursor, String columnName) {

		int columnIndex = cursor.getColumnIndexOrThrow(columnName);

		return cursor.getInt(columnIndex);

	}

	private String readString(Cursor cursor, String columnName) {

		int columnIndex = cursor.getColumnIndexOrThrow(columnName);

		return cursor.getString(columnIndex);

	}

	private String readDisplayName(Cursor cursor, String columnName) {

		return readString(cursor, columnName);

	}

	/**
	 * The MediaStore duration is in milliseconds and is read as an int, then DurationFormatter
	 * turns it into text.
	 */
	private String readDuration(Cursor cursor, String columnName) {

		int duration = readInt(cursor, columnName);

		return DurationFormatter.format(duration);

	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {

		String displayName = readDisplayName(cursor, Media.DISPLAY_NAME);

		String filePath= readString(cursor, Media.DATA);

		TextView video_name = (TextView)view.findViewById(R.id.filename);

		video_name.setText(displayName);

		TextView video_duration = (TextView)view.findViewById(R.id.filesize);

		video_duration.setText(readDuration(cursor, Media.DURATION));


		MediaMetadataRetriever retriever = new MediaMetadataRetriever();

		// Opens the file itself on every bind, so the media is read again each time a row comes
		// into view. A file that is gone or unreadable leaves the metadata missing.
		try {
			retriever.setDataSource(filePath);
		} catch (RuntimeException e) {
		}

		TextView video_resolution = (TextView)view.findViewById(R.id.btnresolution);

		// A 1920 by 1080 file shows as 1920*1080; a key that cannot be read yields null, which the
		// concatenation prints as the text null.
		String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

		String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

		try {
			// The retriever is released right after the two values are read, before any view is
			// updated.
			retriever.release();
		} catch (IOException e) {
		}

		video_resolution.setText(width + "*" + height);

		// This field is overwritten on every bind, so it holds the duration of whichever row was
		// bound last.
		AppState.durationText = readDuration(cursor, Media.DURATION);

		SquareImageView icon = (SquareImageView)view.findViewById(R.id.picture);

		// A new thumbnail is decoded on each bind; a null result from ThumbnailUtils leaves the
		// image empty.
		icon.setImageBitmap(ThumbnailUtils.createVideoThumbnail(filePath, Thumbnails.FULL_SCREEN_KIND));

	}

}
