/*
 * A TextView that sets the Roboto-Regular font from the app assets in each of its constructors.
 * This is skipped in the layout editor preview.
 */
package velrivel.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdCBTextView extends TextView{

	public AdCBTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public AdCBTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AdCBTextView(Context context) {
		super(context);
		init();
	}

	/**
	 * Each call builds a Typeface from the asset file. The result is not stored here.
	 */
	public static Typeface getNormal(Context context){
		return Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
	}
	public void init(){
		if(!isInEditMode()){
			setTypeface(getNormal(getContext()));
		}
	}
}
