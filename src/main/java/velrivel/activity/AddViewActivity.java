/*
 * Shows a list of app entries fetched from a remote service and opens the tapped entry's link
 * through Utils.OpenPlayStore. onCreate binds an empty adapter and starts a GET request that sends
 * this app's package name. A successful JSON reply is parsed with Gson, added to the activity's
 * list and copied into the adapter. An empty list closes the screen. Back presses use
 * ExitStrategy, so a second press is needed to leave.
 */
package velrivel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import velrivel.activity.PlayStoreResponse.PlayStore;
import velrivel.hdvideoplayer.R;

import cz.msebera.android.httpclient.Header;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class AddViewActivity extends Activity {
	private ListView lstplaystorelist;
	ArrayList<PlayStore> playstorelist=new ArrayList<PlayStore>();
	PlayStoreAdapter playStoreAdapter;
	ImageLoader imageLoader;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addviewactivity);

		// This replaces the list created at the field declaration. Both the activity and the
		// adapter start empty.
		playstorelist = new ArrayList<PlayStoreResponse.PlayStore>();
		playStoreAdapter = new PlayStoreAdapter(getApplicationContext());
		lstplaystorelist = (ListView) findViewById(R.id.lstplaystorelist);
		lstplaystorelist.setAdapter(playStoreAdapter);
		// An empty list makes the adapter clear its data and notify the ListView, so no rows show
		// until the reply arrives.
		playStoreAdapter.addAll(playstorelist);
		lstplaystorelist.setOnItemClickListener(ItemClick);
		imageLoader = Utils.initImageLoader(getApplicationContext());
		imageLoader.clearMemoryCache();
		GetPlayStoreList();
		
	}
	
	
	@Override
	public void onBackPressed() {
		// The first press arms a 3000 ms window and shows a toast. A second press inside that
		// window passes through and the activity exits.
		if (ExitStrategy.canExit()) {
			super.onBackPressed();
		} else {
			ExitStrategy.startExitDelay(3000);
			Toast.makeText(getApplicationContext(), "Tap Again to exit", Toast.LENGTH_SHORT).show();
		}
	}
	
	OnItemClickListener ItemClick=new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
				long arg3) {
			playstorelist.get(pos).name.toString();
			// pos indexes the activity's list, which holds the same entries in the same order as
			// the adapter's data.
			Utils.OpenPlayStore(AddViewActivity.this, playstorelist.get(pos).link);
		}
	};
	
	
	private void GetPlayStoreList()
	{
		
		RequestParams params = new RequestParams();
		// The package name is sent as the "link" query parameter.
		params.put("link",getApplicationContext().getPackageName());
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.get(Utils.MAIN_URL, params, new AsyncHttpResponseHandler()
		{

			@Override
			public void onStart() {
			super.onStart();
			}
			
			@Override
			public void onFinish() {
			super.onFinish();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try{
					String response=new String(responseBody,"UTF-8");
					Log.e("respones","response "+response);
					// An empty body is not parsed, and the screen keeps its empty list.
					if(response.length()>0)
					{
						Gson gson = new Gson();
						PlayStoreResponse main=gson.fromJson(response, PlayStoreResponse.class);
						if(main.playstorelist.size()>0)
						{
							// The entries are appended here, then the whole list is handed to the
							// adapter, which clears and copies it.
							AddViewActivity.this.playstorelist.addAll(main.playstorelist);
							playStoreAdapter.addAll(AddViewActivity.this.playstorelist);
						}
						else
						{
							// Nothing to show: close the screen
							finish();
						}
					}
				}
				catch(Exception e)
				{
					// Decoding or parsing errors are only printed. The list stays as it was.
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
				// A failed request is only logged. The screen remains with whatever the list held.
				Log.e("","throwable "+error.getMessage());
			}
			
		});
	}

}
