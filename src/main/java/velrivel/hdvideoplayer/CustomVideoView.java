/*
 * A VideoView whose size the player sets directly: setVideoSize stores a pixel size and asks for a
 * new layout, and onMeasure then reports that size in place of VideoView's own measuring.
 */
package velrivel.hdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that measures at the size last given to setVideoSize.
 */
public class CustomVideoView extends VideoView {
    private int width;
    private int height;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both sides are positive, for example before any setVideoSize or for a 0 by 0
        // video, the parent's specs decide as usual.
        if (width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
