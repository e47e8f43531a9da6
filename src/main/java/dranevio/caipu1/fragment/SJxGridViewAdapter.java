/*
 * Adapts a list of HashMap rows to grid cells. Each cell shows the "fenlei" text and a network
 * image loaded through the app controller's shared Volley ImageLoader.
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

public class SJxGridViewAdapter extends BaseAdapter{


    private Context context;
    private ArrayList<HashMap> listitem;
    private ImageLoader imageLoader;
    /**
     * Keeps the caller's list rather than a copy, so changes to it appear after
     * notifyDataSetChanged.
     */
    public SJxGridViewAdapter(Context context,ArrayList<HashMap> listitem){
        this.context=context;
        this.listitem=listitem;
        if (imageLoader == null)
            imageLoader = SApplicationController.getInstance().getImageLoader();
    }
    @Override
    public int getCount() {
        return listitem.size();  //返回数组的长度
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

        //导入布局并赋值给convertview
        if (convertView == null) {
            // A new cell is inflated only when no recycled view is passed in, and recycled cells
            // are rebound below.
            convertView = LayoutInflater.from(context).inflate(R.layout.jxfenleigriditeminfo, null);
        }
        NetworkImageView mthumb= (NetworkImageView)convertView.findViewById(R.id.mjximageview);
        TextView mtitle = (TextView)convertView.findViewById(R.id.mjxtextView);
        // Row values must be a CharSequence and a String, or these casts throw ClassCastException.
        // A missing key gives null.
        mtitle.setText((CharSequence) listitem.get(position).get("fenlei"));
        mthumb.setImageUrl((String) listitem.get(position).get("image"), imageLoader);
        return convertView;
    }
}
