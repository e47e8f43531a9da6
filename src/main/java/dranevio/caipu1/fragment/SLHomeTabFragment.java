/*
 * Builds a recipe home tab that sends one home-page request and, when the answer arrives, splits
 * the returned items by their home-section label. It then stacks the pieces into one vertical
 * LinearLayout: a slide pager for the first label, a recommendation grid for the second, and one
 * titled section for each later label. The root view is inflated only once and cached, and later
 * onCreateView calls reuse it. The request is started in onCreateView and the callback is
 * registered right after it. The callback's entryactivity fills the lists and calls initslideview,
 * InitFirstUI and then the per-section builders, so sections appear in that order. mActivity must
 * already be set by onAttach, because onCreateView calls showloading on it.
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
import dranevio.caipu1.SLMyListView;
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

public class SLHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener{
    /**
     * Host activity, cast in onAttach; the loading indicator is shown and hidden through it.
     */
    public SFirstImplementionsActivity mActivity;
    private LinearLayout mLineargvLayout;
    public ImageLoader imageLoader;
    private GridView ogridView;
    private LinearLayout mLinearLayout;
    private ArrayList myADList;
    private XRecyclerView recyclerView;
    private LinearLayout layout;
    private ProgressBar loading;
    private SSlideViewPgergv mSlideViewPger1;
    private int InsertNum;
    private List<tingshulist> sliderimages = new ArrayList<tingshulist>();
    private List<tingshulist> tuijiandata = new ArrayList<tingshulist>();
    private List<tingshulist> fenleidata = new ArrayList<tingshulist>();
    private SLayoutGridView mLayoutGridView;
    private int itemShowNum;
    private ImageView[] points;
    private int currentIndex;
    private SGetNetworkData mtingshudata;
    /**
     * Section labels compared with each item's getShouye value. Index 0 feeds the slider, index 1
     * the recommendation grid, and every later index one section of its own.
     */
    private String[] shouye=new String[]{"轮播","推荐","热门菜谱","精选专辑"};
    private TextView mtextView;
    private View localView;
    private ViewPager viewPager;
    private ArrayList<View> views;
    private Sreadjson mreadjson;
    private SGridViewAdapter adapter;
    private SOGridViewAdapter oadapter;
    /**
     * Full item list from the latest home response; entryactivity replaces its contents, and
     * loadmoredata appends to it.
     */
    public List<tingshulist> networkdata = new ArrayList<tingshulist>();
    private List<SMlist> mlist1 = new ArrayList<SMlist>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The view is built and the request sent only on the first call; when the view is
        // recreated, the cached view and the data already added to it are reused.
        if(localView == null){
            localView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
            loading = (ProgressBar)localView.findViewById(R.id.loading);
            if (imageLoader == null) {
                imageLoader = SApplicationController.getInstance()
                        .getImageLoader();
            }
            layout = (LinearLayout)localView.findViewById(R.id.box);
            mtingshudata = new SGetNetworkData(getActivity());
            // The indicator stays visible until entryactivity or showlayout hides it.
            mActivity.showloading(true);
            mtingshudata.getResult("首页","","","1","0");
            setnetworkcallback();
        }
        // A cached view may still belong to the container it was attached to before, and a view
        // with a parent cannot be returned again. Clearing that parent's children detaches it.
        ViewGroup parentView = (ViewGroup)localView.getParent();
        if(parentView !=null){
            mActivity.showloading(false);
            parentView.removeAllViewsInLayout();
        }
        return localView;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // Throws ClassCastException if the host is any other activity type.
        this.mActivity = (SFirstImplementionsActivity) getActivity();
    }
    //分类数据列表
    private List<tingshulist> fenleidata(List<tingshulist> networkdata,String s) {
        List<tingshulist> fenleidatas=new ArrayList<tingshulist>();
        fenleidatas.clear();
        for(int i=0;i<networkdata.size();i++){
            if(networkdata.get(i).getShouye().equals(s)){
                fenleidatas.add(networkdata.get(i));
            }
        }
        return fenleidatas;
    }
    //设置网络数据的回调
    private void setnetworkcallback() {
        mtingshudata.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> data) {
                // The answer can arrive after the fragment has left its activity.
                if (!isAdded()) {
                    return;
                }
                // Clearing first makes a repeated response replace the data rather than double it.
                networkdata.clear();
                networkdata.addAll(data);
                sliderimages.clear();
                tuijiandata.clear();
                // Slides and recommendations are copied into their own fields because the slider
                // listener and the grid click handler read these fields later, not the local
                // filter result.
                sliderimages.addAll(fenleidata(networkdata,shouye[0]));
                tuijiandata.addAll(fenleidata(networkdata,shouye[1]));
                initslideview();
                InitFirstUI();
                // The index picks the section type. Indexes 2, 3, 4, 7 and 8 become lists and any
                // other index a grid; with the four labels here, j takes 2 and then 3.
                for(int j=2;j<shouye.length;j++){
                    if(j==2||j==4||j==3||j==7||j==8){
                        initlistview(fenleidata(networkdata,shouye[j]));
                    }else{
                        initgridview(fenleidata(networkdata,shouye[j]));
                    }
                }
                mActivity.showloading(false);
            }

            @Override
            public void showlayout() {
                // Each part is updated only if it exists, so this callback can run before any
                // adapter or recycler view is set.
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView!=null){
                    recyclerView.refreshComplete();
                }
                if (mActivity!=null){
                    mActivity.showloading(false);
                }
            }

            @Override
            public void loadmoredata(List<tingshulist> newData) {
                // New items only go into networkdata and are not split into sections again. This
                // method has no null checks, so adapter and recyclerView must already be set.
                networkdata.addAll(newData);
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }
        });
    }

    public void initslideview(){
        // A new pager is created and added on each call, so each call adds one more slider to the
        // layout.
        mSlideViewPger1=new SSlideViewPgergv(getActivity());// 初始化轮播图
        mSlideViewPger1.setonslidelister(new SSlideViewPgergv.setslidelister() {
            @Override
            public List<tingshulist> getinitimageview() {
                // Returns the field itself, not a copy, so the pager sees what entryactivity
                // placed in sliderimages.
                return sliderimages;
            }

            @Override
            public void onclick(int position) {
                Intent intent = new Intent(getActivity(), FoodDetailActivitygv.class);
                // The detail screen gets the chapter under "book", the image under "tupian" and
                // the book value under "jianjie"; the grid and list sections below use the same
                // key mapping.
                intent.putExtra("book",sliderimages.get(position).getChapter());
                intent.putExtra("tupian",sliderimages.get(position).getTupian());
                intent.putExtra("jianjie",sliderimages.get(position).getBook());
                startActivity(intent);
            }
        });
        // 操作二:初始化界面
        mSlideViewPger1.initUI();
        // 操作三：给LinearLayout添加子控件
        layout.addView(mSlideViewPger1);

    }

    public void InitFirstUI(){
        // Inflated without a parent, so only the inner LinearLayout is placed into the main
        // layout.
        View viewV=LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout mLinearLayout=(LinearLayout)viewV.findViewById(R.id.mfirstgridview);
        GridView mgridview=(GridView)viewV.findViewById(R.id.mshare_grroup);
        mgridview.setAdapter(new STujFirstGridViewAdapter(getActivity(),
                initFirstdata()));
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){//设置单击监听事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                // With no network, the tap only shows a toast and no screen is opened.
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent=new Intent(getActivity(),SSecFlActivity.class);
                    // Builds an array of every recommendation title in list order and passes it
                    // with the tapped index. For example, a tap on the third cell sends position 2
                    // together with all titles, so data[2] is the tapped item's title.
                    String[] string=new String[tuijiandata.size()];
                    for(int i=0;i<tuijiandata.size();i++){
                        string[i]=tuijiandata.get(i).getBook();
                    }
                    intent.putExtra("position",positon);
                    intent.putExtra("data",string);
                    startActivity(intent);
                }
            }
        });
        layout.addView(mLinearLayout);
    }

    /**
     * One map per recommendation item, in the same order as tuijiandata, so a grid position maps
     * straight back to a tuijiandata index.
     */
    public ArrayList<HashMap> initFirstdata(){
        ArrayList<HashMap> arrayList=new ArrayList<HashMap>();
        for(int j=0;j<tuijiandata.size();j++){
            HashMap map=new HashMap();
            map.put("images", tuijiandata.get(j).getTupian());
            map.put("fenlei", tuijiandata.get(j).getBook());
            arrayList.add(map);
        }
        return arrayList;
    }

    /**
     * Unlike initFirstdata, "fenlei" holds the chapter here, and the book value goes under
     * "miaoshu".
     */
    public ArrayList<HashMap> inittwodata(List<tingshulist> threedata){
        ArrayList<HashMap> arrayList=new ArrayList<HashMap>();
        for(int j=0;j<threedata.size();j++){
            HashMap map=new HashMap();
            map.put("images", threedata.get(j).getTupian());
            map.put("fenlei", threedata.get(j).getChapter());
            map.put("miaoshu", threedata.get(j).getBook());
            arrayList.add(map);
        }
        return arrayList;
    }

    public void initgridview(final List<tingshulist> threedata){
        View viewV=LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_2x3, null);
        mtextView=(TextView)viewV.findViewById(R.id.mtextView);
        // The section title comes from the first item's label; with an empty list, the layout's
        // own text stays.
        if (threedata.size()>0){
            mtextView.setText(threedata.get(0).getShouye());
        }
        LinearLayout mLinearLayout=(LinearLayout)viewV.findViewById(R.id.mtwogridview);
        SMyGridView mgridview=(SMyGridView)viewV.findViewById(R.id.share_grroup);
        mgridview.setAdapter(new STuijianGridViewAdapter(getActivity(),
                inittwodata(threedata)));
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){//设置单击监听事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent=new Intent(getActivity(),FoodDetailActivitygv.class);
                    // threedata is the final parameter captured by this listener, so each section
                    // opens items from its own list only.
                    intent.putExtra("book",threedata.get(positon).getChapter());
                    intent.putExtra("tupian",threedata.get(positon).getTupian());
                    intent.putExtra("jianjie",threedata.get(positon).getBook());
                    startActivity(intent);
                }
            }
        });
        layout.addView(mLinearLayout);
    }

    public void initlistview(final List<tingshulist> threedata){
        View viewV=LayoutInflater.from(getActivity()).inflate(R.layout.tuijianlistview, null);
        mtextView=(TextView)viewV.findViewById(R.id.mtextView);
        // Same rule as the grid section: the title is set only when the list has at least one
        // item.
        if (threedata.size()>0){
            mtextView.setText(threedata.get(0).getShouye());
        }
        LinearLayout mLinearLayout=(LinearLayout)viewV.findViewById(R.id.mlistview);
        SLMyListView mlistview=(SLMyListView)viewV.findViewById(R.id.SFlowLayout);
        mlistview.setAdapter(new SListViewAdapter(getActivity(),
                inittwodata(threedata),1));
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener(){//设置单击监听事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent=new Intent(getActivity(),FoodDetailActivitygv.class);
                    intent.putExtra("book",threedata.get(positon).getChapter());
                    intent.putExtra("tupian",threedata.get(positon).getTupian());
                    intent.putExtra("jianjie",threedata.get(positon).getBook());
                    startActivity(intent);
                }
            }
        });
        layout.addView(mLinearLayout);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    protected void sendRedirect(Context mContext, String playType, String sectionType,
                                ArrayList<MusicItem> mlist1) {
    }
    protected void sendRedirect_dh(Context mContext, String playType, String sectionType,
                                   ArrayList<MusicItem> mlist1) {
    }
//返回指定类别的音乐列表数据
    protected ArrayList getAllDatas(String s,int i) {
        ArrayList<MusicItem> arrayList=new ArrayList<MusicItem>();
        mreadjson = new Sreadjson();
        mlist1 = mreadjson.getMlist(s,0);
        for(int j=0;j<mlist1.size();j++){
                  if(mlist1.get(j).getWcategory()==i){
                      arrayList.add(MusicItem.frommlist(mlist1.get(j)));
                  }
        }
        return arrayList;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
        }

        protected void sendRedirect(Context mContext, String playType, String sectionType,
                                    ArrayList<MusicItem> mlist1) {
        }

        protected void sendRedirect_dh(Context mContext, String playType, String sectionType,
                                       ArrayList<MusicItem> mlist1) {
        }

    }

    protected void sendRedirectmusic(Context mContext, int position, ArrayList<MusicItem> mlist1) {
        // Passes the list and the start position unchanged to SUIHelper.startMusicActivity.
        SUIHelper.startMusicActivity(mContext, position, mlist1);
    }

    /**
     * Unlike getAllDatas, the category goes straight to getMlist with no filtering afterwards.
     * Each entry becomes a map with "images" and "titles". This method also overwrites mreadjson
     * and mlist1.
     */
    protected ArrayList getFistDatas(String s,int fenlei) {
        ArrayList arrayList = new ArrayList();

        mreadjson = new Sreadjson();
        mlist1 = mreadjson.getMlist(s, fenlei);
        for (int k = 0; k < mlist1.size(); k++) {
            HashMap<String,Object> map = new HashMap<String,Object>();
            map.put("images", mlist1.get(k).getImages());
            map.put("titles", mlist1.get(k).getName());
            arrayList.add(map);
        }

        return arrayList;
    }
}
