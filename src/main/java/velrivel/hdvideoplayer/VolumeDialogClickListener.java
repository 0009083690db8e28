/*
 * Builds the volume dialog from the seek_volume layout and shows it. The inflater, inflated view,
 * audio manager and dialog are all stored on the video screen, where VolumeSeekBarListener later
 * reaches the audio manager and the dialog.
 */
package velrivel.hdvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

/**
 * Opens a dialog with a seek bar bound to the music stream.
 */
class VolumeDialogClickListener implements View.OnClickListener {
    final Video_Screen screen;

    VolumeDialogClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
      
        this.screen.inflater = ((LayoutInflater)this.screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.screen.inflatedView = this.screen.inflater.inflate(R.layout.seek_volume, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this.screen);
        alert.setView(this.screen.inflatedView);

        SeekBar volumeControl = (SeekBar)this.screen.inflatedView.findViewById(R.id.seekBar12);
        this.screen.audioManager = ((AudioManager)this.screen.getSystemService(Context.AUDIO_SERVICE));

        // The bar runs from 0 to the stream's own maximum step, so a progress value can be passed
        // to setStreamVolume unchanged; a maximum of 15 gives 16 positions.
        volumeControl.setMax(this.screen.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

        volumeControl.setProgress(this.screen.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Progress is set before the listener is attached, so that first setProgress does not
        // itself change the volume.
        volumeControl.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

        // The dialog is kept on the screen so the seek listener can dismiss it; each click builds
        // a new dialog and replaces the reference.
        this.screen.volumeDialog = alert.create();

        this.screen.volumeDialog.show();
    }

}
