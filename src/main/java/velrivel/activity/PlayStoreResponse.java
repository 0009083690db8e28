/*
 * A Gson model for the reply. Its "AdActivity" array maps to PlayStore entries with id, name,
 * description, image URL and link.
 */
package velrivel.activity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayStoreResponse 
{
	@SerializedName("AdActivity")
	public ArrayList<PlayStore> playstorelist=new ArrayList<PlayStore>();
	public class PlayStore
	{
		public String app_id;
		public String name;
		public String desc;
		public String image;
		public String link;
	}
}
