/*
 * Grid adapter showing one cell per map in listitem, with the "fenlei" value as caption and the
 * "images" value as a picture URL loaded through the application's shared Volley ImageLoader. The
 * list is kept by reference, so the caller's later changes show after a notify call.
 */
package dranevio.caipu1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dranevio.caipu1.R;
import dranevio.caipu1.SApplicationController;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SFenleiGridViewAdapter extends BaseAdapter {
	public Context context;
	
	public ArrayList <HashMap> listitem;
	
	public ImageLoader imageLoader;
	
	
	public SFenleiGridViewAdapter(Context context,ArrayList <HashMap>listitem){
		this.context=context;
		this.listitem=listitem;
		// Fields start null, so this always takes the application's shared loader.
		if (imageLoader == null) {
			this.imageLoader = SApplicationController.getInstance().getImageLoader();
		}
	}
	
	@Override
	public int getCount() {
		return listitem.size();
	}

	@Override
	public Object getItem(int position) {
		return listitem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			LayoutInflater inflater=LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.fenleigriditeminfo,null);
		}
		NetworkImageView networkImageView=(NetworkImageView)convertView.findViewById(R.id.itemImageNetworkGrid);
		TextView mtext=(TextView)convertView.findViewById(R.id.mtext);
		Map map=listitem.get(position);
		// Both image URL and caption are set on every bind, so a recycled cell keeps nothing from
		// its previous position.
		networkImageView.setImageUrl((String)map.get("images"), imageLoader);
		mtext.setText((CharSequence)map.get("fenlei"));
		
		return convertView;
	}

}
