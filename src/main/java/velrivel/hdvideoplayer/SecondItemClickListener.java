/*
 * Starts the player for a tapped video. It takes the row's cursor from the list adapter and reads
 * the file path from _data. It then sends the path and the position to the video screen as extras
 * and also stores the position in AppState.
 */
package velrivel.hdvideoplayer;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class SecondItemClickListener implements AdapterView.OnItemClickListener {

    final Second_Screen screen;

    SecondItemClickListener(Second_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The adapter's item is its cursor already moved to this row, so the path read is the
            // tapped video's.
            Cursor cursor = (Cursor)parent.getItemAtPosition(position);
            String videoFileName = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            Intent videoReproducer = new Intent(this.screen, Video_Screen.class);
            videoReproducer.putExtra("songpostion", position);
            AppState.videoPosition = position;
            videoReproducer.putExtra("videofilename", videoFileName);
            this.screen.startActivity(videoReproducer);
        }
        catch(Exception exc) {

            // Any failure, such as an item that is not a cursor, is caught here, and the tap then
            // does nothing.
            exc.getStackTrace();
        }
    }
}
