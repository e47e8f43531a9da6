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

/**
 * Category-name grid with one extra trailing cell that toggles the list. tiaopinmore 1 gives that
 * cell the title_selected background; any other value gives title_selectedopen.
 */
public class SFenleiButtonGridViewAdapter extends BaseAdapter {
	public Context context;
	private int tiaopinmore;
	public ArrayList <HashMap> listitem;
	public ImageLoader imageLoader;


	public SFenleiButtonGridViewAdapter(Context context,ArrayList <HashMap>listitem,int tiaopinmore){
		this.context=context;
		this.listitem=listitem;
		this.tiaopinmore=tiaopinmore;
		if (imageLoader == null) {
			this.imageLoader = SApplicationController.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount() {
		// one extra cell for the expand/collapse button
		return listitem.size()+1;
	}

	@Override
	public Object getItem(int position) {
		// Valid only below listitem.size(); the trailing toggle cell has no map behind it.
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
		TextView mtext=(TextView)convertView.findViewById(R.id.mtext);
		// Positions inside the list get a name and no background. Position listitem.size() is the
		// toggle cell and gets its word and a background instead. A recycled cell may come from
		// the other kind, so each branch sets both.
		if (position<listitem.size()) {
			
			Map map = listitem.get(position);
			mtext.setText((CharSequence) map.get("fenlei"));
			mtext.setBackgroundResource(0);
		}else {
			mtext.setText(R.string.more);
			if (tiaopinmore==1) {
				mtext.setBackgroundResource(R.drawable.title_selected);
			}else {
				mtext.setBackgroundResource(R.drawable.title_selectedopen);
			}
		}



		return convertView;
	}

}
