/*
 * Builds the home tab from one network result. The result is split into sections by each record's
 * getShouye() value. Records matching the first label in shouye fill the slide pager. The second
 * label fills a recommendation grid. Each later label adds its own 2x3 grid section, and every
 * section is appended in that order to the "box" LinearLayout. Tapping a slide or a grid item
 * opens FoodDetailActivitygv with the record's name, picture and intro, while the recommendation
 * grid opens SSecFlActivity instead. rootView is cached, so the request and the section building
 * happen once per fragment instance, and onAttach must have set mActivity before onCreateView
 * calls showloading.
 */
package dranevio.caipu1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import dranevio.caipu1.FoodDetailActivitygv;
import dranevio.caipu1.R;
import dranevio.caipu1.SApplicationController;
import dranevio.caipu1.SBean.MusicItem;
import dranevio.caipu1.SFirstImplementionsActivity;
import dranevio.caipu1.SLayoutGridView;
import dranevio.caipu1.SMyGridView;
import dranevio.caipu1.SSecFlActivity;
import dranevio.caipu1.SSlideViewPgergv;
import dranevio.caipu1.SUIHelper;
import dranevio.caipu1.serializable.tingshulist;
import dranevio.caipu1.utils.SGetNetworkData;
import dranevio.caipu1.utils.SNetworkUtils;
import dranevio.caipu1.utils.Sreadjson;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    private View rootView;
    private List<tingshulist> sliderimages = new ArrayList<>();
    private List<tingshulist> tuijiandata = new ArrayList<>();
    private List<tingshulist> fenleidata = new ArrayList<>();
    private ViewPager viewPager;
    private ArrayList<View> views;
    private LinearLayout mLinearLayout,layout,mLineargvLayout;
    private TextView mtextView;
    private ProgressBar loading;
    private SGetNetworkData mtingshudata;
    /**
     * Order matters: index 0 feeds the slider, index 1 feeds the recommendation grid, and indexes
     * 2 onward each become a grid section in this order. A record whose getShouye() matches no
     * entry here is never shown.
     */
    private String[] shouye = new String[]{"轮播","推荐","轻松段子","情话","日谈公园","小胖子相声","睡前故事","勇敢走下去","其实我还好"};
    /**
     * Holds the whole latest result. entryactivity replaces its contents and loadmoredata appends
     * to it.
     */
    public List<tingshulist> networkdata = new ArrayList<>();
    private SLayoutGridView mLayoutGridView;
    private SSlideViewPgergv mSlideViewPger1;
    private Sreadjson mreadjson;
    private List<SMlist> mlist1 = new ArrayList<>();
    protected void sendRedirect(Context context, String ImagePath, String Fenlei,ArrayList<MusicItem> lists){
       SUIHelper.startsublistActivity(context, ImagePath, Fenlei, lists);
    }
    protected void sendRedirect_dh(Context context, String ImagePath, String Fenlei,ArrayList<MusicItem> lists){
        SUIHelper.startsubdhlistActivity(context, ImagePath, Fenlei, lists);
    }
    /**
     * Reads the list for guid with the second argument fixed at 0, and keeps only entries whose
     * getWcategory() equals Dcategory, converting each through MusicItem.frommlist. For example,
     * categories 2, 5, 2 with Dcategory 2 give two items. This overwrites the shared mlist1 field.
     */
    protected ArrayList getAllDatas(String guid, int Dcategory) {
        ArrayList<MusicItem> data = new ArrayList<MusicItem>();
        mreadjson = new Sreadjson();
        mlist1 = mreadjson.getMlist(guid, 0);
        for (int i = 0; i < mlist1.size(); i++) {
            if (mlist1.get(i).getWcategory() == Dcategory) {
                data.add(MusicItem.frommlist(mlist1.get(i)));
            }
        }
        return data;
    }
    private GridView ogridView;
    private SGridViewAdapter adapter;
    private int InsertNum;
    private SOGridViewAdapter oadapter;
    public ImageLoader imageLoader;
    private XRecyclerView recyclerView;
    private ImageView[] points;
    public SFirstImplementionsActivity mActivity;
    private int currentIndex, itemShowNum;
    private ArrayList myADList;
    /**
     * Unlike getAllDatas, fvalue is passed through to getMlist and nothing is filtered. Each entry
     * becomes a map with "images" and "titles" keys, in list order.
     */
    protected ArrayList getFistDatas(String guid, int fvalue) {
        ArrayList<HashMap> data = new ArrayList<HashMap>();
        mreadjson = new Sreadjson();
        mlist1 = mreadjson.getMlist(guid, fvalue);
        for(int k=0;k<mlist1.size();k++) {
            HashMap map = new HashMap();
            map.put("images", mlist1.get(k).getImages());
            map.put("titles", mlist1.get(k).getName());
            data.add(map);
        }
        return data;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, starts the request and registers the callback; later calls
        // reuse the same view and its built sections.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
            views = new ArrayList<View>();
            loading=(ProgressBar)rootView.findViewById(R.id.loading);
            layout=(LinearLayout)rootView.findViewById(R.id.box);
            if (imageLoader == null)
                imageLoader = SApplicationController.getInstance().getImageLoader();
            mtingshudata = new SGetNetworkData(getActivity());
            mActivity.showloading(true);
            mtingshudata.getResult("首页", "", "", "1", "0");
            setnetworkcallback();
        }
        // A reused rootView can still sit in the container it was first added to. Detaching it
        // from that parent before returning avoids Android's "child already has a parent"
        // IllegalStateException when the view is attached again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            mActivity.showloading(false);
            parent.removeAllViewsInLayout();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity type.
        mActivity = (SFirstImplementionsActivity) getActivity();
    }
    /**
     * Builds a new list of records whose getShouye() exactly equals fl, keeping input order. A
     * record with a null getShouye() throws NullPointerException here.
     */
    private  List<tingshulist> fenleidata(List<tingshulist> mlist1,String fl){
        List<tingshulist> data = new ArrayList<tingshulist>();
        data.clear();
        for (int i = 0; i < mlist1.size(); i++) {
            if (mlist1.get(i).getShouye().equals(fl)) {
                data.add(mlist1.get(i));
            }
        }
        return data;
    }
    private void setnetworkcallback() {
        mtingshudata.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> getdata) {
                // The answer can arrive after the fragment has left its activity.
                if (!isAdded()) {
                    return;
                }
                // The lists are cleared before filling so that they hold only this response and
                // keep their identity, which matters because the slide pager reads sliderimages
                // live.
                networkdata.clear();
                networkdata.addAll(getdata);
                sliderimages.clear();
                tuijiandata.clear();
                sliderimages.addAll(fenleidata(networkdata,shouye[0]));
                tuijiandata.addAll(fenleidata(networkdata,shouye[1]));
                initslideview();
                InitFirstUI();
                // Every label from index 2 on gets a section even when no record matches. In that
                // case the section shows an empty grid and keeps the layout's default title.
                for(int i=2;i<shouye.length;i++){
                    initgridview(fenleidata(networkdata, shouye[i]));
                }
                mActivity.showloading(false);
            }
            @Override
            public void loadmoredata(List<tingshulist> datalist) {
                networkdata.addAll(datalist);
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }

            @Override
            public void showlayout() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                if (mActivity != null) {
                    mActivity.showloading(false);
                }
            }
        });
    }
    /**
     * The pager gets its images through getinitimageview, which returns the live sliderimages
     * list. The index passed to onclick is therefore a position in that same list.
     */
    public void initslideview(){
        mSlideViewPger1=new SSlideViewPgergv(getActivity());
        mSlideViewPger1.setonslidelister(new SSlideViewPgergv.setslidelister() {
            @Override
            public void onclick(int fshouye) {
                Intent tuijian = new Intent(getActivity(), FoodDetailActivitygv.class);
                tuijian.putExtra("book", sliderimages.get(fshouye).getName());
                tuijian.putExtra("tupian", sliderimages.get(fshouye).getTupian());
                tuijian.putExtra("jianjie", sliderimages.get(fshouye).getJianjie());
                startActivity(tuijian);
            }

            @Override
            public List<tingshulist> getinitimageview() {
                return sliderimages;
            }
        });
        mSlideViewPger1.initUI();
        layout.addView(mSlideViewPger1);

    }
    public void InitFirstUI(){
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View tuijian1x6View = inflater.inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout mfirstgridviewlayout=(LinearLayout)tuijian1x6View.findViewById(R.id.mfirstgridview);
        GridView mgridview1 = (GridView) tuijian1x6View.findViewById(R.id.mshare_grroup);
        STujFirstGridViewAdapter mshareGridViewAdapter = new STujFirstGridViewAdapter(getActivity(),initFirstdata());
        mgridview1.setAdapter(mshareGridViewAdapter);
        mgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int firstposition, long firstid) {
                // When offline, only a toast is shown and no activity starts.
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                }else{
                Intent intent = new Intent(getActivity(), SSecFlActivity.class);
                    // The whole array of recommended book values is passed, with the tapped index
                    // as "position". Tapping the third tile, for example, sends position 2 plus
                    // every book.
                    String[] fenlei = new String[tuijiandata.size()];
                    for (int i = 0; i < tuijiandata.size(); i++) {
                        fenlei[i] = tuijiandata.get(i).getBook();
                    }
                intent.putExtra("position", firstposition);
                intent.putExtra("data", fenlei);
                startActivity(intent);
            }}
        });
        layout.addView(mfirstgridviewlayout);
    }
    /**
     * Rows keep the order of tuijiandata, so a grid position is also an index into that list.
     * "images" comes from getTupian() and "fenlei" from getBook().
     */
    public ArrayList<HashMap> initFirstdata(){
        ArrayList<HashMap> data = new ArrayList<HashMap>();
        for (int j=0;j<tuijiandata.size();j++) {
            HashMap map = new HashMap();
            map.put("images", tuijiandata.get(j).getTupian());
            map.put("fenlei",tuijiandata.get(j).getBook());
            data.add(map);
        }
        return data;
    }

  /**
   * Here "fenlei" holds the record's name and "miaoshu" holds its book, which differs from
   * initFirstdata.
   */
  public ArrayList<HashMap> inittwodata(List<tingshulist> data1){
        ArrayList<HashMap> data = new ArrayList<HashMap>();
        for (int j=0;j<data1.size();j++) {
            HashMap map = new HashMap();
            map.put("images", data1.get(j).getTupian());
            map.put("fenlei",data1.get(j).getName());
            map.put("miaoshu",data1.get(j).getBook());
            data.add(map);
        }
        return data;
    }
    /**
     * threedata is final so each section's click listener keeps its own list, and a tapped
     * position indexes straight into it. The title comes from the first record's getShouye(),
     * which is this section's label because the list was filtered by it.
     */
    public void initgridview(final List<tingshulist> threedata) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View tuijian2x3View = inflater.inflate(R.layout.tuijiangridview_2x3, null);
        mtextView = (TextView) tuijian2x3View.findViewById(R.id.mtextView);
        if(threedata.size()>0)
        mtextView.setText(threedata.get(0).getShouye());
        LinearLayout mLinearLayout = (LinearLayout) tuijian2x3View.findViewById(R.id.mtwogridview);

        SMyGridView mgridview2 = (SMyGridView) tuijian2x3View.findViewById(R.id.share_grroup);
        STuijianGridViewAdapter mshareGridViewAdapter = new STuijianGridViewAdapter(getActivity(),inittwodata(threedata));
        mgridview2.setAdapter(mshareGridViewAdapter);
        mgridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int shareposition, long shareid) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                }else{
                    Intent tuijian = new Intent(getActivity(), FoodDetailActivitygv.class);
                    tuijian.putExtra("book", threedata.get(shareposition).getName());
                    tuijian.putExtra("tupian", threedata.get(shareposition).getTupian());
                    tuijian.putExtra("jianjie", threedata.get(shareposition).getJianjie());
                    startActivity(tuijian);
                }
            }
        });
        layout.addView(mLinearLayout);
    }
    class ItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {}
        protected void sendRedirect(Context context,String dTitle, String dlistfenlei,ArrayList<MusicItem> lists) {
            SUIHelper.startsublistActivity(context, dTitle, dlistfenlei, lists);
        }
        protected void sendRedirect_dh(Context context,String dTitle, String dlistfenlei,ArrayList<MusicItem> lists) {
            SUIHelper.startsubdhlistActivity(context, dTitle, dlistfenlei, lists);
        }
    }
@Override
public void onStart() {
    super.onStart();
}
    /**
     * The fragment registers as an item-click listener type, but this handler does nothing. Each
     * grid installs its own anonymous listener instead.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
