/*
 * Steps playback on the video screen back to the previous video in the screen's video cursor,
 * wrapping from the first video to the last. It reads the _data path at the new row, stores it in
 * the path holder and shows the file name as the title. It then registers a prepared listener
 * before setting the new path on the video view.
 */
package velrivel.hdvideoplayer;

import android.view.View;

import java.io.File;

class PreviousVideoClickListener implements View.OnClickListener {

    final Video_Screen screen;

    PreviousVideoClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // With 5 videos and currentIndex 2, row 1 is loaded and the index becomes 1; at index 0
        // the else branch loads row 4.
        if (this.screen.currentIndex > 0) {
            this.screen.videoCursor.getColumnNames();
            int idx = this.screen.videoCursor.getColumnIndex("_data");
            this.screen.videoCursor.moveToPosition(this.screen.currentIndex - 1);
            String video = this.screen.videoCursor.getString(idx);
            this.screen.pathHolder.setPath(video);
            this.screen.titleView.setText(new File(video).getName());
            this.screen.videoView.setOnPreparedListener(new PreviousVideoPreparedListener(this));
            this.screen.videoView.setVideoPath(this.screen.pathHolder.getPath());
            // The index is decremented only after the new path is set, so it always names the row
            // that is playing.
            this.screen.currentIndex--;
        } else {
            // wrap around to the last video
            this.screen.videoCursor.getColumnNames();
            int idx = this.screen.videoCursor.getColumnIndex("_data");
            // With zero videos this row is -1, which the cursor cannot read.
            this.screen.videoCursor.moveToPosition(this.screen.videoCount - 1);
            String video = this.screen.videoCursor.getString(idx);
            this.screen.pathHolder.setPath(video);
            this.screen.titleView.setText(new File(video).getName());
            this.screen.videoView.setOnPreparedListener(new LastVideoPreparedListener(this));
            this.screen.videoView.setVideoPath(this.screen.pathHolder.getPath());
            this.screen.currentIndex = this.screen.videoCount - 1;
        }
    }
}
