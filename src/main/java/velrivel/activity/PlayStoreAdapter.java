/*
 * Binds a list of app entries to rows that show the entry's name, a fixed caption and an image
 * loaded by URL. addAll replaces the adapter's own copy of the data and refreshes the list.
 * getView reuses row views through a ViewHolder stored as the view's tag. The launcher icon stands
 * in whenever the image URL is empty or loading fails or is cancelled.
 */
package velrivel.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velrivel.activity.PlayStoreResponse.PlayStore;
import velrivel.hdvideoplayer.R;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PlayStoreAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * The adapter's own list. addAll empties it before copying, so entries are never duplicated
	 * across calls.
	 */
	private ArrayList<PlayStore> data=new ArrayList<PlayStoreResponse.PlayStore>();

	public PlayStoreAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = Utils.initImageLoader(context);
		
	}

	/**
	 * A null argument makes addAll throw. The empty catch swallows it, leaving the data cleared,
	 * and the list is still notified.
	 */
	public void addAll(ArrayList<PlayStore> playstorelist) {
		try 
		{
			data.clear();
			data.addAll(playstorelist);
		} catch (Exception e) {}
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}
	

	@Override
	public PlayStore getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the item id, so ids are not stable across addAll calls.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// The row layout is inflated only when no recycled view is supplied. The child views are
		// looked up once and kept in the holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.addviewitem, null);
			
			holder = new ViewHolder();

			holder.txtname = (TextView) convertView.findViewById(R.id.txtname);
			holder.txtdescription = (TextView) convertView.findViewById(R.id.txtdescription);
			holder.imgimage=(ImageView)convertView.findViewById(R.id.imgimage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try
		{
			// Concatenating with an empty string keeps setText from getting null. A null name
			// shows as the text "null".
			holder.txtname.setText(""+data.get(position).name);
			holder.txtdescription.setText("Get it on Google Play");
			
			// A null image URL makes length() throw. The catch below logs it, and the row keeps
			// the image of its recycled view.
			if(data.get(position).image.length()>0)
			{
				// The listener shows the loaded bitmap, or the launcher icon when loading fails or
				// is cancelled.
				imageLoader.displayImage(data.get(position).image, holder.imgimage, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						
						
					}
					
					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						holder.imgimage.setImageResource(R.drawable.ic_launcher);
					}
					
					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						holder.imgimage.setImageBitmap(loadedImage);
					}
					
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						holder.imgimage.setImageResource(R.drawable.ic_launcher);
					}
				});
				
			}
			else
			{
				// An empty URL resets the image, so a recycled row does not keep a previous
				// entry's picture.
				holder.imgimage.setImageResource(R.drawable.ic_launcher);
			}
			
		}
		catch(Exception e)
		{
			Log.e("","Error View  "+e.getMessage());
		}
		
		return convertView;
	}

	public class ViewHolder {
		TextView txtname;
		TextView txtdescription;
		ImageView imgimage;
	}

}
