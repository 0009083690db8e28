/*
 * Receives battery broadcasts and writes the charge level into the video screen's battery label as
 * a percentage.
 */
package velrivel.hdvideoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryLevelReceiver extends BroadcastReceiver {
    final Video_Screen screen;

    BatteryLevelReceiver(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the level extra shows 0%, and the value is printed as given, without
        // being divided by any scale.
        int batteryLevel = intent.getIntExtra("level", 0);
        this.screen.batteryView.setText(batteryLevel + "%");
    }
}
