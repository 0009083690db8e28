/*
 * Handles a click on the video screen by starting the video list screen, building the intent from
 * the screen's application context and launching it from that screen.
 */
package velrivel.hdvideoplayer;

import android.content.Intent;
import android.view.View;

class BackToListClickListener implements View.OnClickListener {
    final Video_Screen screen;

    BackToListClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
   
    	 Intent videoListScreen = new Intent(this.screen.getApplicationContext(),Second_Screen.class);
         this.screen.startActivity(videoListScreen);
       
    }
}
