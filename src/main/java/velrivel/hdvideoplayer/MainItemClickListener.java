/*
 * Opens the video list for a tapped folder. It reads the folder name at the tapped position from
 * the main screen's bucket cursor, stores it in AppState.bucketName and starts the list screen.
 * The intent carries no extras, so the name reaches the list screen only through that shared
 * field.
 */
package velrivel.hdvideoplayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final Main_Screen screen;

    MainItemClickListener(Main_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // Any exception, such as reading a row past the cursor's end, is swallowed, and the tap
        // then does nothing.
        try {

            System.gc();
            this.screen.bucketNameColumn = this.screen.bucketCursor.getColumnIndexOrThrow("bucket_display_name");
            this.screen.bucketCursor.moveToPosition(position);
            String bucketName = this.screen.bucketCursor.getString(this.screen.bucketNameColumn);

            Intent intent = new Intent(this.screen.getApplicationContext(), Second_Screen.class);

            AppState.bucketName = bucketName;

            this.screen.startActivity(intent);

        } catch (Exception e) {

        }

    }
}
