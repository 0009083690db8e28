/*
 * Applies seek bar movements to the music stream volume and closes the volume dialog when the user
 * lets go of the bar.
 */
package velrivel.hdvideoplayer;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeDialogClickListener clickListener;

    VolumeSeekBarListener(VolumeDialogClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Flags 0 shows no system volume panel. fromUser is not checked, so programmatic progress
        // changes also set the volume.
        this.clickListener.screen.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The dialog is dismissed when the user lets go of the bar.
        this.clickListener.screen.volumeDialog.dismiss();
    }
}
