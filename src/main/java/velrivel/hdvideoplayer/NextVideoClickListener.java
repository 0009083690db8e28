/*
 * Advances playback on the video screen to the next video in the screen's video cursor, wrapping
 * from the last video to the first. It reads the file path from the _data column at the new row
 * and stores it in the shared path holder. It then shows the file name as the title and installs a
 * prepared listener before handing the path to the video view.
 */
package velrivel.hdvideoplayer;

import android.view.View;

import java.io.File;

class NextVideoClickListener implements View.OnClickListener {
    final Video_Screen screen;

    NextVideoClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // With 5 videos and currentIndex 3, row 4 is loaded and the index becomes 4; at index 4
        // the else branch loads row 0 instead.
        if (this.screen.currentIndex < this.screen.videoCount - 1) {
            this.screen.videoCursor.getColumnNames();
            int idx = this.screen.videoCursor.getColumnIndex("_data");
            this.screen.videoCursor.moveToPosition(this.screen.currentIndex + 1);
            String video = this.screen.videoCursor.getString(idx);
            this.screen.pathHolder.setPath(video);
            this.screen.titleView.setText(new File(video).getName());
            // The prepared listener is set first so it is already registered when the new path
            // starts preparing.
            this.screen.videoView.setOnPreparedListener(new NextVideoPreparedListener(this));
            this.screen.videoView.setVideoPath(this.screen.pathHolder.getPath());
            // The index moves only after the path is set, keeping it equal to the cursor row that
            // is now playing.
            this.screen.currentIndex++;
        } else {
            // wrap around to the first video
            this.screen.videoCursor.getColumnNames();
            int idx = this.screen.videoCursor.getColumnIndex("_data");
            this.screen.videoCursor.moveToPosition(0);
            String video = this.screen.videoCursor.getString(idx);
            this.screen.pathHolder.setPath(video);
            this.screen.titleView.setText(new File(video).getName());
            this.screen.videoView.setOnPreparedListener(new FirstVideoPreparedListener(this));
            this.screen.videoView.setVideoPath(this.screen.pathHolder.getPath());
            this.screen.currentIndex = 0;
        }
    }
}
