/*
 * Shows a grid of topic names read from local data through LDocUtil. Tapping a cell opens
 * SLFlHuaActivity with that name under "fenleitext", using a fade transition. bos holds the names
 * in grid order, so a click position indexes it directly. A Handler can also rebuild the grid from
 * a JSON string through initdata when it receives MSG_IS_OK.
 */
package dranevio.caipu1.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranevio.caipu1.R;
import dranevio.caipu1.SApplicationController;
import dranevio.caipu1.SBean.MusicItem;
import dranevio.caipu1.SLFlHuaActivity;
import dranevio.caipu1.ldb.LDocUtil;
import dranevio.caipu1.mdoel.Zuowen;
import dranevio.caipu1.utils.Sreadjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Suppresses warnings such as the one for the deprecated no-argument Handler constructor used
 * below.
 */
@SuppressWarnings("deprecation")
public class SLFLTabFragment extends Fragment  {
private GridView gridView;
private ImageView msearch;
private ArrayList myADList;
private int InsertNum;
private String mfile;
    private TextView mtitle;
    private Sreadjson mreadjson;
    private EditText edit_search;
    private boolean search_flag = false;
    private  SGridViewAdapter adapter;
    private ProgressBar loading;
    List<String> bos = new ArrayList<String>();
    List<Zuowen> mzuowen = new ArrayList<Zuowen>();

    /**
     * The handler binds to the Looper of the thread that constructs the fragment, and
     * handleMessage runs there. Only MSG_IS_OK is handled, and msg.obj must be non-null for
     * toString.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_IS_OK:
                    initdata(msg.obj.toString());
                    break;
            }
        }
    };
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        myADList = SApplicationController.getInstance().getMyList();
        InsertNum = SApplicationController.getInstance().getInsertADNum();
        loading=(ProgressBar)rootView.findViewById(R.id.loading);
        gridView=(GridView)rootView.findViewById(R.id.galv_grroup);
        mtitle=(TextView)rootView.findViewById(R.id.mtitle);
        // The grid is filled synchronously, before the click listener is set and before the view
        // is returned.
        getResult();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                Intent intent = new Intent(getActivity(), SLFlHuaActivity.class);
                intent.putExtra("fenleitext",bos.get(position));
                startActivity(intent);
                // Called right after startActivity so the fade animations replace the default
                // transition.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    protected void sendRedirect(Context context, String ImagePath, String Fenlei, ArrayList<MusicItem> lists) {
    }
    protected void sendRedirect_dh(Context context, String ImagePath, String Fenlei, ArrayList<MusicItem> lists) {
    }
       /**
        * Clears bos and refills it from LDocUtil. Each name becomes a map holding only "fenlei",
        * so three names give three cells. A new adapter is built on every call.
        */
       private void getResult(){
            ArrayList<HashMap> mHashMaps = new ArrayList<HashMap>();
            LDocUtil mDocUtil = new LDocUtil(getActivity());
            bos.clear();
            bos.addAll(mDocUtil.getzuowenhuatibendidata());
               for(int i=0;i<bos.size();i++) {
                   HashMap map1 = new HashMap();
                   map1.put("fenlei", bos.get(i));
                   mHashMaps.add(map1);
               }
            adapter = new SGridViewAdapter(getActivity(), mHashMaps);
            gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);
  }
/**
 * Parses the JSON into Zuowen records. Each record maps its content to "images" and its category
 * to "fenlei", in parse order. The grid then gets a fresh adapter, and the spinner is hidden.
 */
private void initdata(String object){
    mzuowen.clear();
    ArrayList<HashMap> mHashMaps = new ArrayList<HashMap>();
   mzuowen = Sreadjson.getzwlist(object);
   for(int i=0;i<mzuowen.size();i++) {
        HashMap map1 = new HashMap();
       map1.put("images",mzuowen.get(i).getContent());
       map1.put("fenlei", mzuowen.get(i).getFenlei());
        mHashMaps.add(map1);
    }
    adapter = new SGridViewAdapter(getActivity(), mHashMaps);
    gridView.setAdapter(adapter);
    loading.setVisibility(View.GONE);
    gridView.setVisibility(View.VISIBLE);
}
}
