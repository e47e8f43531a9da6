/*
 * Text-only grid adapter in which each map in listitem becomes one griditeminfo cell captioned
 * with the map's "fenlei" value. Cells the grid passes back are reused, so only the caption is
 * rebound for each position.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SGridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList <HashMap> listitem;
	private ImageLoader imageLoader;
		
	public SGridViewAdapter(Context context,ArrayList <HashMap>listitem){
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
			convertView=inflater.inflate(R.layout.griditeminfo,null);
		}

		TextView mitemNameGrid = (TextView) convertView.findViewById(R.id.mitemNameGrid);
		// The grid asks only for positions below getCount, which is listitem.size(), so this
		// lookup stays in range as long as the list is not shrunk without a notify call.
		Map map = listitem.get(position);
		mitemNameGrid.setText((CharSequence) map.get("fenlei"));
		return convertView;
	}

}
