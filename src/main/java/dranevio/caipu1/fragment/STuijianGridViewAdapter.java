/*
 * Adds a description to SFenleiGridViewAdapter's cell. getView inflates tuijianiteminfo, lets the
 * parent fill the picture and name, and then sets mmiaoshu.
 */
package dranevio.caipu1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dranevio.caipu1.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A section cell: picture ("images"), name ("fenlei") and description ("miaoshu").
 */
public class STuijianGridViewAdapter extends SFenleiGridViewAdapter {
	public STuijianGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
		super(context, listitem);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating before super.getView means the parent is handed a view of this layout rather
		// than null.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.tuijianiteminfo, null);
		}
		convertView = super.getView(position, convertView, parent);
		TextView mmiaoshu = (TextView) convertView.findViewById(R.id.mmiaoshu);
		// The cast needs miaoshu to be text or absent. A missing key sets null, which shows as
		// empty.
		mmiaoshu.setText((CharSequence) listitem.get(position).get("miaoshu"));
		return convertView;
	}
}
