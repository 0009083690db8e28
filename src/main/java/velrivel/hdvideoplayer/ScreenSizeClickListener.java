/*
 * Opens a single-choice dialog of five screen sizes, with the entry stored in the screen's
 * screenSizeChoice checked.
 */
package velrivel.hdvideoplayer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

class ScreenSizeClickListener implements View.OnClickListener {
    final Video_Screen screen;

    ScreenSizeClickListener(Video_Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        CharSequence[] screenSize = new CharSequence[]{"Orignal", "25%", "50%", "75%", "100%"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this.screen);

        builder.setTitle("Select Screen Size");

        // The initial -1 checks no item; the stored choice is checked below once the dialog
        // exists.
        builder.setSingleChoiceItems(screenSize, -1, new ScreenSizeDialogListener(this, screenSize));

        AlertDialog alert = builder.create();

        alert.show();

        ListView modeList = alert.getListView();

        // Choice indexes 0 to 4 follow the label order, so the value saved by
        // ScreenSizeDialogListener reselects the same label.
        modeList.setItemChecked(this.screen.screenSizeChoice, true);

    }

}
