/*
 * Builds a scrolling category page from one network request. onAttach caches the host activity;
 * the first onCreateView inflates the root, starts the request and registers the callback, and
 * later calls reuse that root. When records arrive, the callback stores them in networkdata and
 * appends sections to the box layout in call order, each fed by records filtered on an exact
 * category name. Each grid's click handler refilters networkdata at tap time and opens
 * SSecFlActivity with the tapped position and the section's book names. The last tiaopin cell
 * instead swaps between the short and full list.
 */
package dranevio.caipu1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dranevio.caipu1.R;
import dranevio.caipu1.SApplicationController;
import dranevio.caipu1.SFirstImplementionsActivity;
import dranevio.caipu1.SMyGridView;
import dranevio.caipu1.SSecFlActivity;
import dranevio.caipu1.serializable.tingshulist;
import dranevio.caipu1.utils.SGetNetworkData;
import dranevio.caipu1.utils.SKeys;
import dranevio.caipu1.utils.SNetworkUtils;
import dranevio.caipu1.utils.Sreadjson;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Category tab. It requests "分类" data once, then builds one grid section per entry in fenlei from
 * records whose getShouye matches that entry exactly, then a headed jingxuan grid and a headed
 * tiaopin grid.
 */
public class SFenleiTabFragment extends Fragment {
    /**
     * Assigned in onAttach, which runs before onCreateView, so the showloading calls made there
     * find it set; the host must be an SFirstImplementionsActivity or the cast throws.
     */
    public SFirstImplementionsActivity mActivity;
    private View rootView;
    private ProgressBar loading;
    /**
     * layout is the box container every section is appended to; the other three are overwritten by
     * each initzuhefenleigridview call and keep only the latest section's views.
     */
    private LinearLayout layout,gridsublayout,mzuhelayout,imgtitlelayout;
    /**
     * Each name is both the visible section title and the exact key compared with getShouye, so a
     * record appears only under the section whose name it equals character for character.
     */
    private  String[] fenlei={"荔枝"};
    private String[] jingxuan={"精选"};
    private String[] tiaopin={"调频"};
    private ScrollView mscrollview;

    private ImageLoader imageLoader;
    List<String> quchonglist= new ArrayList<String>();
    /**
     * Holds the latest response; click handlers filter it again when tapped, so the names they
     * send come from the same list the grids were built from.
     */
    List<tingshulist> networkdata=new ArrayList<tingshulist>();
    private SGetNetworkData mtingshudata;
    private Sreadjson mreadjson;
    private int index=0;
    /**
     * 0 shows the tiaopin grid without its last three records, 1 shows all of them; the value also
     * goes to the button adapter, which picks the toggle cell's background from it.
     */
    public int tiaopinmore=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept across view recreation, so inflation, the request and the callback
        // registration happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fenlei_tab_fragment, container, false);
            loading=(ProgressBar)rootView.findViewById(R.id.loading);
            layout=(LinearLayout)rootView.findViewById(R.id.box);
            if (imageLoader == null) {
                imageLoader = SApplicationController.getInstance().getImageLoader();
            }
            mtingshudata=new SGetNetworkData(getActivity());
            mtingshudata.getResult("分类","","","1","0");
            mActivity.showloading(true);

            setnetworkcallback();

        }
        // A reused root may still belong to the previous container; clearing that container
        // detaches it so it can be added again, and the loader is hidden because the sections
        // already exist.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null) {
            mActivity.showloading(false);
            parent.removeAllViewsInLayout();
        }
        return rootView;

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (SFirstImplementionsActivity) getActivity();
    }

    private void setnetworkcallback(){
        mtingshudata.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> tingshudata) {
                // The answer can arrive after the fragment has left its activity.
                if (!isAdded()) {
                    return;
                }
                // Clear before addAll so a second answer replaces the stored records instead of
                // doubling them.
                networkdata.clear();
                networkdata.addAll(tingshudata);
                // Sections are appended in this order: one titled grid per fenlei name, then the
                // jingxuan heading and grid, then the tiaopin heading, grid and divider line.
                for (int i=0;i<fenlei.length;i++){
                    List<tingshulist> fenleidata=fenleidata(networkdata,fenlei[i]);
                    initzuhefenleigridview(fenleidata,fenlei[i],"");
                }
                addtextview(jingxuan[0]);
                initjxfenleigridview(fenleidata(networkdata,jingxuan[0]));
                addtextview(tiaopin[0]);
                initgridview(fenleidata(networkdata,tiaopin[0]));

                mActivity.showloading(false);
            }
            @Override
            public void loadmoredata(List<tingshulist> tingshudata) {

            }

            @Override
            public void showlayout() {
                if(mActivity!=null) {
                    mActivity.showloading(false);
                }
            }
        });
    }

    /**
     * Linear filter that keeps input order; each record needs a non-null getShouye since equals is
     * called on it. Example: shouye values 精选, 调频, 精选 with key 精选 return the first and third
     * records.
     */
    private List<tingshulist> fenleidata(List<tingshulist> networkdata,String fenlei){
        List<tingshulist> fenleidata=new ArrayList<tingshulist>();
        fenleidata.clear();
        for (int i=0;i<networkdata.size();i++){
            if(networkdata.get(i).getShouye().equals(fenlei)){
                fenleidata.add(networkdata.get(i));
            }
        }
        return fenleidata;
    }

    /**
     * Builds one titled section: a row with the name and an image loaded from imageurl (empty from
     * the callback), above a 2x3 grid, all appended to layout.
     */
    private void initzuhefenleigridview(List<tingshulist> data,final String fenlei, String imageurl){
        View viewV=LayoutInflater.from(getActivity()).inflate(R.layout.zuhelinegridview, null);
        mzuhelayout=(LinearLayout)viewV.findViewById(R.id.mzuhefenleigridview);
        imgtitlelayout=(LinearLayout)viewV.findViewById(R.id.mlinegridview);
        gridsublayout=(LinearLayout)viewV.findViewById(R.id.mgridview);
        viewV=LayoutInflater.from(getActivity()).inflate(R.layout.lineimagetitlegridview, null);
        LinearLayout layout=(LinearLayout)viewV.findViewById(R.id.mlineimgtitlegridview);
        TextView mtextView=(TextView)viewV.findViewById(R.id.mtextView);
        mtextView.setText(fenlei);
        NetworkImageView mimageview=(NetworkImageView)viewV.findViewById(R.id.mimageview);
        mimageview.setImageUrl(imageurl, imageLoader);
        imgtitlelayout.addView(layout);
        viewV = LayoutInflater.from(getActivity()).inflate(R.layout.fenleigridview_2x3, null);
        LinearLayout mLinearLayout =(LinearLayout)viewV.findViewById(R.id.mfenleigridview);
        SMyGridView mgridview=(SMyGridView)viewV.findViewById(R.id.fenleishare_grroup);
        mgridview.setAdapter(new SFenleiGridViewAdapter(getActivity(), initgdviewdata(data)));
        // Must follow setAdapter, because setGridViewMatchParent reads the adapter and does
        // nothing when there is none.
        setGridViewMatchParent(mgridview);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int positon, long id) {

                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(),
                            SSecFlActivity.class); // 创建Intent
                    intent.putExtra("position", positon);
                    // Rebuilt with the same filter that built the grid, so while networkdata is
                    // unchanged tuijianfenlei[positon] is the tapped cell's book; tapping the
                    // third cell sends position 2 and that cell's name at index 2.
                    List<tingshulist> fenleidatas=new ArrayList<tingshulist>();
                    fenleidatas.addAll(fenleidata(networkdata,fenlei));
                    String[] tuijianfenlei=new String[fenleidatas.size()];
                    for(int i=0;i<fenleidatas.size();i++){
                        tuijianfenlei[i]=fenleidatas.get(i).getBook();
                    }
                    intent.putExtra("data", tuijianfenlei);
                    startActivity(intent); // 执行该Intent
                }
            }
        });

        gridsublayout.addView(mLinearLayout);
        this.layout.addView(mzuhelayout);
    }

    private void initgridview(List<tingshulist> data){
        View viewV = LayoutInflater.from(getActivity()).inflate(R.layout.fenleigridview_2x4, null);
        LinearLayout mLinearLayout =(LinearLayout)viewV.findViewById(R.id.mfenleigridview);
        SMyGridView mgridview=(SMyGridView)viewV.findViewById(R.id.fenleishare_grroup);
        // Picks the full list or the list without its last three records according to the current
        // toggle state.
        if (tiaopinmore==1) {
            mgridview.setAdapter(new SFenleiButtonGridViewAdapter(getActivity(), initgdmoreviewdata(data),tiaopinmore));
        }else {
            mgridview.setAdapter(new SFenleiButtonGridViewAdapter(getActivity(), initdiantaigdviewdata(data),tiaopinmore));
        }
        setGridViewMatchParent(mgridview);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon,
                                    long id) {

                List<tingshulist>  fenlei=new ArrayList<tingshulist>();
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                }else {
                    // the last cell toggles between the short and the full list
                    if (positon==(parent.getChildCount()-1)) {
                        if (tiaopinmore==0) {
                            tiaopinmore=1;
                            SFenleiButtonGridViewAdapter madapter=new SFenleiButtonGridViewAdapter(getActivity(), initgdmoreviewdata(data),tiaopinmore);
                            SKeys.putStrsharevalue("cur_tiaopinmore", "1");
                            mgridview.setAdapter(madapter);
                            madapter.notifyDataSetChanged();
                        }else {
                            tiaopinmore=0;
                            SFenleiButtonGridViewAdapter madapter=new SFenleiButtonGridViewAdapter(getActivity(), initdiantaigdviewdata(data),tiaopinmore);
                            mgridview.setAdapter(madapter);
                            madapter.notifyDataSetChanged();
                        }
                    }else {
                        Intent intent = new Intent(getActivity(),SSecFlActivity.class); // 创建Intent
                        intent.putExtra("position", positon);
                        // The full tiaopin list is sent even in the short view; the short list is
                        // a prefix of it, so a position from either view names the same record,
                        // e.g. position 1 is the second record in both.
                        fenlei.addAll(fenleidata(networkdata,tiaopin[0]));
                        String[] tuijianfenlei=new String[fenlei.size()];
                        for(int i=0;i<fenlei.size();i++){
                            tuijianfenlei[i]=fenlei.get(i).getBook();
                        }
                        intent.putExtra("data", tuijianfenlei);
                        startActivity(intent); // 执行该Intent
                    }
                }
            }
        });
        layout.addView(mLinearLayout);
        addlineview();
    }

    private void initjxfenleigridview(List<tingshulist> data){
        View viewV = LayoutInflater.from(getActivity()).inflate(R.layout.jxfenleigridview_3x4, null);
        LinearLayout mLinearLayout =(LinearLayout)viewV.findViewById(R.id.mfenleigridview);
        SMyGridView mgridview=(SMyGridView)viewV.findViewById(R.id.jxfenleishare_grroup);
        // jxinitgdviewdata stores the picture under "image", not "images", so these cell maps
        // carry a different key from the 2x3 grids.
        mgridview.setAdapter(new SJxGridViewAdapter(getActivity(), jxinitgdviewdata(data)));
        setGridViewMatchParent(mgridview);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int positon, long id) {

                List<tingshulist> fenlei=new ArrayList<tingshulist>();
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(),
                            SSecFlActivity.class); // 创建Intent
                    intent.putExtra("position", positon);
                    fenlei.addAll(fenleidata(networkdata,jingxuan[0]));
                    String[] tuijianfenlei=new String[fenlei.size()];
                    for(int i=0;i<fenlei.size();i++){
                        tuijianfenlei[i]=fenlei.get(i).getBook();
                    }
                    intent.putExtra("data", tuijianfenlei);
                    startActivity(intent); // 执行该Intent
                }
            }
        });
        layout.addView(mLinearLayout);
    }

    /**
     * One map per record, "fenlei" for the book name and "images" for the picture URL, the keys
     * SFenleiGridViewAdapter reads; order follows the input.
     */
    public ArrayList <HashMap> initgdviewdata(List<tingshulist> networkdata){
        ArrayList<HashMap> listitem=new ArrayList<HashMap>();
        for (int j = 0; j < networkdata.size(); j++) {
            HashMap map = new HashMap();
            map.put("fenlei",networkdata.get(j).getBook());
            map.put("images", networkdata.get(j).getTupian());
            listitem.add(map);
        }
        return  listitem;
    }
    /**
     * Drops the last three records: 8 records give 5 maps, and with 3 or fewer, size()-3 is at
     * most zero, so the loop never runs and the list is empty.
     */
    public ArrayList <HashMap> initdiantaigdviewdata(List<tingshulist> networkdata){
        ArrayList<HashMap> listitem=new ArrayList<HashMap>();
        for (int j = 0; j < networkdata.size()-3; j++) {
            HashMap map = new HashMap();
            map.put("fenlei",networkdata.get(j).getBook());
            listitem.add(map);
        }
        return  listitem;
    }
    /**
     * Like the short list but keeps every record, so expanding adds back exactly the three dropped
     * names at the end.
     */
    public ArrayList <HashMap> initgdmoreviewdata(List<tingshulist> networkdata){
        ArrayList<HashMap> listitem=new ArrayList<HashMap>();
        for (int j = 0; j < networkdata.size(); j++) {
            HashMap map = new HashMap();
            map.put("fenlei",networkdata.get(j).getBook());
            listitem.add(map);
        }
        return  listitem;
    }

    public ArrayList <HashMap> jxinitgdviewdata(List<tingshulist> networkdata){
        ArrayList<HashMap> listitem=new ArrayList<HashMap>();
        for (int j = 0; j < networkdata.size(); j++) {
            HashMap map = new HashMap();
            map.put("fenlei",networkdata.get(j).getBook());
            map.put("image", networkdata.get(j).getTupian());
            listitem.add(map);
        }
        return  listitem;
    }
    /**
     * Headings and dividers go at the current end of layout, so the callback's call order fixes
     * their place on screen.
     */
    private  void  addtextview(String title){
        View viewV = LayoutInflater.from(getActivity()).inflate(R.layout.textview, null);
        RelativeLayout mRelativeLayout =(RelativeLayout)viewV.findViewById(R.id.textviewlayout);
        TextView mtextview=(TextView)viewV.findViewById(R.id.help_title);
        mtextview.setText(title);
        layout.addView(mRelativeLayout);
    }
    private  void  addlineview(){
        View viewV = LayoutInflater.from(getActivity()).inflate(R.layout.lineview, null);
        LinearLayout mLinearLayout =(LinearLayout)viewV.findViewById(R.id.mlineview);
        layout.addView(mLinearLayout);
    }
    /**
     * Sets the grid's height to the sum of one measured cell per row; params must be non-null and
     * a MarginLayoutParams, otherwise the assignment or the cast throws.
     */
    public static void setGridViewMatchParent(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Rows are counted as groups of five positions whatever column count the layout declares;
        // 12 items give rows starting at 0, 5 and 10, so three cell heights are summed.
        int col = 5;
        for (int i = 0; i < adapter.getCount(); i += col) {
            View listItem = adapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each cell reports the height its
            // content wants; no convertView is passed, so a fresh cell is inflated per row.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        gridView.setLayoutParams(params);
    }
}
