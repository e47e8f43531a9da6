/*
 * Category panel that builds itself from a setgridlayoutlister. The listener supplies the layout
 * to inflate, the heading text and the grid's row maps, and it receives grid taps by position.
 * Construction only stores the context, and nothing is inflated until FenLeiinitUI runs, so the
 * listener must be set first. The header image is loaded through the application's shared Volley
 * ImageLoader.
 */
package dranevio.caipu1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dranevio.caipu1.fragment.SFenleiGridViewAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class SFenleiGridView extends LinearLayout {
    private  View view;
    private GridView mgridview;
    private TextView mtextview;
    private NetworkImageView mimageview;
    private ImageLoader imageLoader;
    private final Context mcontext;
    /**
     * Source of the layout, text and data, and receiver of clicks; FenLeiinitUI reads it directly,
     * so it must be set before that call.
     */
    private setgridlayoutlister msetgridlayoutlister;
    public interface setgridlayoutlister
    {
        int   getlayout();
        String gettextviewdata();
        ArrayList<HashMap> gethashmapdata();
        public   void onclick(int positon);
    }
    public void setongridlayoutlister(setgridlayoutlister listner)
    {
        this.msetgridlayoutlister = listner;
    }
    public  SFenleiGridView(Context context)
    {
        this(context,null);
    }
    public  SFenleiGridView(Context context, AttributeSet attrs)
    {
        this(context,attrs,0);
    }
    public  SFenleiGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context,attrs,defStyle);
        this.mcontext=context;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * The inflated layout must contain mtextView, mimageview and share_grroup, since each lookup
     * is used straight away.
     */
    public void FenLeiinitUI()
    {

        view =View.inflate(mcontext, msetgridlayoutlister.getlayout(),this);
        mtextview = (TextView) view.findViewById(R.id.mtextView);
        mimageview = (NetworkImageView) view.findViewById(R.id.mimageview);
        mgridview = (GridView) view.findViewById(R.id.share_grroup);
        mtextview.setText(msetgridlayoutlister.gettextviewdata());
        // The loader is fetched only once per view and is reused if FenLeiinitUI is called again.
        if (imageLoader == null)
            imageLoader = SApplicationController.getInstance().getImageLoader();
        String url = "http://cdn.example/category.png";
        mimageview.setImageUrl(url, imageLoader);
        mgridview.setAdapter(new SFenleiGridViewAdapter(mcontext,msetgridlayoutlister.gethashmapdata()));
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                msetgridlayoutlister.onclick(positon);
            }
        });
    }
}
