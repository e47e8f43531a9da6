/*
 * Shows a full-screen WebView whose start page comes from a remote comma-separated configuration,
 * hides many page elements by injecting JavaScript over and over, and places a banner ad above the
 * page. onCreate sets up the WebView through initwidget, registers the connectivity receiver and
 * builds the banner through getBanner. When the network is available it also starts ThreadStart,
 * which fills the shared list field on a background thread and posts to the Handler from
 * getHandler. That handler loads the page on the main thread and then runs init_allvalue, which
 * sizes the bars and builds tabs. The inner clients handle fullscreen video, script injection and
 * links with other schemes.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the banner listener so the activity itself receives the banner callbacks; getBanner
 * passes `this` as the listener.
 */
public class SWebActivity extends Activity implements UnifiedBannerADListener  {

    TextView speak;
    Constants mgdt;
    /**
     * Created in onCreate and then acquired in onResume and released in onPause, so it is held
     * only while the activity is in the foreground.
     */
    PowerManager.WakeLock mWakeLock;
    /**
     * Filled only by initTitle: listlianjie_dialog gets the odd-index (link) entries of title_list
     * and listtitle_dialog gets the even-index (title) entries.
     */
    private List<String> listlianjie_dialog = new ArrayList<String>();
    private List<String> listtitle_dialog = new ArrayList<String>();
    private List<String> list_dialog = new ArrayList<String>();
    private AlertDialog.Builder builder;
    /**
     * Seconds left in startTimer's countdown; reset to 300 whenever a new task starts and
     * decremented on the Timer's background thread.
     */
    private int allTimerCount = 300;
    private AlertDialog alertDialog;
    String httpurl = null;
    Handler handlerone;
    /**
     * Raw configuration text returned by SDMethod.getBlogNetDate; written on the background thread
     * in ThreadStart.
     */
    private  String getstr;
    private  String[] parameter;
    private SNetworkChange mNetworkChange;
    private IntentFilter intentFilter;
    /**
     * tv1 and mbutton1 are the error text and the network-settings button that the WebViewClient
     * shows when a page fails to load.
     */
    private TextView button1,button2,button3,button4,button5,tv1;
    private Button mbutton1;
    private Constants mconstant;
    // 单独处理全屏时的显示内容
    /** 视频播放全屏时的View */
    private View xCustomView;
    /** 视频播放器全屏时的回调 */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    /** 视频播放器 */
    private FrameLayout videoview;
    /** 网页播放器 */
    private WebView videowebview;
    /** 接口实现类对象 */
    private xWebChromeClient xwebchromeclient;
    /**
     * Message codes for handler: TICK is sent every second and TIME_IS_UP once, when allTimerCount
     * reaches zero.
     */
    private static final int MSG_WHAT_TIME_IS_UP = 1;
    private static final int MSG_WHAT_TIME_TICK = 2;
    //============================================================================= 隐藏顶部
    String posId;
    /**
     * Holds the banner view that getBanner adds, so it must be looked up before getBanner runs.
     */
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    Button mButton;
    private  Button mTopBar;
    /**
     * Show flags for the top and bottom bars, parsed from config entries 0 and 2 in init_allvalue.
     */
    private int top_showturnoff = 0;
    private int button_showturnoff = 0;
    /**
     * Bar heights in dp, parsed from config entries 1 and 3 and converted to pixels with Dp2Px.
     */
    private int top_hight = 50;
    private int bottomhight = 0;
    private LinearLayout titleLayout = null;
    private String bottombutton_str = "欢迎来到动画课堂";

    private String top_str="动画";
    /**
     * Holds config entry 4 split on ':'; element 0 goes to top_str and element 1 to
     * bottombutton_str.
     */
    String[] bottontop_str = new String[2];
    /**
     * Configuration fields in order: 0–3 bar flags and heights, 4 the bar texts, 5 the tab count
     * n, and from 6 on n title/link pairs. StringSplit fills it on the background thread, and
     * getHandler and init_allvalue read it on the main thread.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Tab titles and links copied from list indices 6 to 6+2n-1; even indices are titles and odd
     * indices are links stored without a scheme.
     */
    ArrayList<String> title_list = new ArrayList<String>();
    private int showAd_timer = 5;
    //============================================================================= 隐藏顶部
    //定时关闭的计时器
    private Timer timer = new Timer();
    /**
     * Non-null exactly while a countdown is scheduled; startTimer checks it so that only one task
     * runs at a time.
     */
    private TimerTask timerTask = null;
    String[] arrayOfString = new String[1];
    //计时器消息处理
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_TIME_TICK:
                    break;
            }
        }
    };
    //记录横竖屏
    private Boolean islandport = true;
    //========通过Url获取html源代码=========================================================================================
    private  void  getHtmlSource()
    {
        // SMyTask gets mHandler so its result can return to the main thread as a what-0 message
        // that carries the page text.
        SMyTask myTask = new SMyTask(mHandler);
        String[] httpurlstr = new String[] { "https://blog.example/s/blog_page.html" };
        myTask.execute(httpurlstr);
    }
    //回调处理输出数据
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 0 passes the fetched page text to handleStr; any other code is ignored.
            switch (msg.what) {
                case 0:
                    //执行提取页面数据的逻辑
                    Log.e("----------------", msg.obj.toString());
                    handleStr(msg.obj.toString());
                    break;
            }
        }
    };
    //========通过Url获取html源代码=======================================================================================

    //第一步：html字符串处理
    private void handleStr(String Stringstr) {
        String  strqqq = "\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????";
        int firstIndex_one,heihouIndex_one;
        String httpurl0;
        try {
            // If the start marker is missing, indexOf returns -1 and the start becomes
            // strqqq.length() - 1, so the cut begins at a fixed offset instead of failing here.
            firstIndex_one = Stringstr.indexOf(strqqq) + strqqq.length();//起点
            heihouIndex_one = Stringstr.indexOf("\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00e7\u00bb\u201c\u00e6\u009d?"); //后点
            // Throws when the end marker is missing (index -1) or lies before the start, which
            // sends control to the fallback load in the catch.
            httpurl0 = Stringstr.substring(firstIndex_one, heihouIndex_one);//截取所需字符串
            videowebview.loadUrl("http://" + httpurl0);
        } catch (Exception e) {
            videowebview.loadUrl("https://m.tiantiancaipu.com/");
        }
    }

    //第二步：html字符串处理
    private void handleStr2(String Stringstr) {
        String  strqqq = "\u00e7\u00ac\u2018\u00e8\u00af?1\u00e2\u20ac?\u00ef\u00bf???";
        Stringstr.indexOf(strqqq);
    }
    //============================================================================================================================
    //初始化监听器
    private void initListener()
    {
    }
    //初始化标题
    private void initTitle() {
        //顶部选项卡在这里配置
        List<String> list = new ArrayList<String>();
        // Splits title_list into titles at even indices and links at odd indices, for example [A,
        // a, B, b] gives list and listtitle_dialog [A, B] and listlianjie_dialog [a, b]. An odd
        // trailing entry is ignored because size/2 rounds down.
        int j= 0;
        for (int i = 0; i < title_list.size() / 2; i++) {
            list.add(title_list.get(j));
            j = j + 2;
        }
        j= 0;
        for (int i = 0; i < title_list.size() / 2; i++) {
            listtitle_dialog.add(title_list.get(j));
            j = j + 2;
        }
        j= 1;
        for (int i = 0; i < title_list.size() / 2; i++) {
            listlianjie_dialog.add(title_list.get(j));
            j = j + 2;
        }
        Log.d("InterstitialAd", "InterstitialAd"+list.size());
        //布局里面的个数
        for (int i = 0; i < list.size(); i++) {
            // Each tab view records its position through setIndex, so titleClick and
            // changeTitleState can map it back to title_list; only tab 0 starts in the selected
            // state.
            STitleView bv = new STitleView(this);
            bv.setText(list.get(i));
            bv.setTextSize(17);
            bv.getPaint().setFakeBoldText(true);
            bv.setIndex(i);
            if (i == 0) {
                bv.setSelectedState(1);
            }
            bv.setOnClickListener(titleClick);
        }
    }

    //选项卡单击
    View.OnClickListener titleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            STitleView sv = (STitleView) v;
            //改变标题状态，点击时是一种状态，切换时是另一种状态。
            changeTitleState(sv.getIndex());
            //加载选项卡对应的链接
            videowebview.loadUrl("http://" + title_list.get((sv.getIndex() * 2) + 1));
            Log.d("InterstitialAd", "InterstitialAd"+sv.getIndex());
        }
    };
    //改变顶部选项卡颜色
    private void changeTitleState(int index) {
        // The child whose stored index equals index gets state 1 and all other children get 0;
        // every child of titleLayout must be an STitleView or the cast throws.
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            STitleView v = (STitleView) titleLayout.getChildAt(i);
            if (index == v.getIndex()) {
                v.setSelectedState(1);
            } else {
                v.setSelectedState(0);
            }
        }
    }
    //============================================================================= 隐藏顶部
    //初始化控件
    private void initwidget() {
        // 视频全屏参数
        videoview =(FrameLayout)findViewById(R.id.video_view);
        // Both views come from activity_web, so this must run after setContentView; videoview
        // holds the fullscreen video view and videowebview the page.
        videowebview =(WebView)findViewById(R.id.video_webview);
        mTopBar = (Button) findViewById(R.id.top_bar);
        videowebview.setVisibility(View.VISIBLE);
        WebSettings webSettings = videowebview.getSettings();
        webSettings.setBuiltInZoomControls(true); // 该代码控制缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);// 保存表单数据
        // JavaScript must stay enabled for the element-hiding scripts in
        // xWebChromeClient.onProgressChanged to run.
        webSettings.setJavaScriptEnabled(true);// 启用js
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Activity.MODE_PRIVATE).getPath());// 设置定位的数据库路径
        webSettings.setDomStorageEnabled(true);// 开启DOM storage
        // setSupportZoom(false) turns zooming off even though built-in zoom controls were enabled
        // above.
        webSettings.setSupportZoom(false);
        // LOAD_NO_CACHE makes every load go to the network, so no page is served from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // onCreate later sets COMPATIBILITY_MODE on the same API levels; that later call
            // decides the mode in effect.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//MIXED mode
        }
        // 自定义webcromeclient
        xwebchromeclient = new xWebChromeClient();
        // Kept in a field so hideCustomView can call onHideCustomView directly when the back key
        // is pressed.
        videowebview.setWebChromeClient(xwebchromeclient);
        // 设置网页内部点链接还是使用自带网页键回退而不是使用手机返回键回退
        final xWebViewClientent xwebvc=new xWebViewClientent(){
            // This callback with the older signature hides the page and shows the tv1 message and
            // the mbutton1 settings button. Both views are looked up in onCreate after initwidget
            // returns, and loads start only from handler messages that run after onCreate
            // finishes.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                               String description, String failingUrl) {
                // 加载失败时显示网络设置入口
                tv1.setVisibility(View.VISIBLE);
                mbutton1.setVisibility(View.VISIBLE);
                videowebview.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling makes any page with a certificate error fail to load instead of going
                // on.
                handler.cancel();// 证书无效时拒绝加载
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        // Must be set before the first loadUrl so link clicks pass through
        // shouldOverrideUrlLoading.
        videowebview.setWebViewClient(xwebvc);
    }
    //============================================================================= 隐藏顶部
    //定时关闭线程1
    private void startTimer() {
        // Returns at once while a countdown is already scheduled, so repeated calls never stack
        // tasks.
        if (timerTask != null) {
            return;
        } else {
            allTimerCount = 300;
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, first after one second and then every second. Run
                    // k leaves 300-k, so the count reaches 0 on run 300, about 300 s after start;
                    // that run posts TIME_IS_UP and cancels the task.
                    allTimerCount = allTimerCount - 1;
                    //无条件发送时间变化的消息
                    handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);
                    if (allTimerCount > 0) {
                        return;
                    } else {
                        //剩余时间结束，发送时间到的消息
                        handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
                        stopTimer();
                    }
                }
            };
            // 开始执行task，并且延迟一秒，每秒钟执行一次
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    //定时关闭线程2
    private void stopTimer() {
        // 判断，如果timerTask为null，则返回
        if (timerTask == null)
            return;
        // 停止
        timerTask.cancel();
        // Clearing the field lets a later startTimer create a new task; cancelling the task stops
        // only this task and leaves the shared Timer usable.
        timerTask = null;
    }
    // ============================================================================= 同有
    public class xWebViewClientent extends WebViewClient {
        // 非http链接交给系统处理
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            // A link with a scheme other than http or https, such as tel:, becomes a BROWSABLE
            // VIEW intent with component and selector cleared so the system picks the handler. A
            // missing handler throws, and the exception is swallowed. Returning true stops the
            // WebView from loading such a link in both cases, and returning false for web links
            // lets the WebView load them itself.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }
            return false;
        }
    }
    // ============================================================================= 同有
    public class xWebChromeClient extends WebChromeClient {
        /**
         * Poster bitmap and loading view, created on first request and reused after that.
         */
        private Bitmap xdefaltvideo;
        private View xprogressvideo;
        // 进入全屏播放
        @Override
        public void onShowCustomView(View view,
                                     WebChromeClient.CustomViewCallback callback) {
            if (islandport) {
            }
            // Every request switches to landscape and hides the page, including one that is
            // refused just below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//改为横屏
            videowebview.setVisibility(View.GONE);// 隐藏网页部分
            //如果一个视图已经存在，那么立刻终止
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoview.addView(view);

            // The view and callback are kept so onHideCustomView can remove the view and notify
            // the player; inCustomView tests xCustomView for the back key.
            xCustomView = view;
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }
        // 视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            // Returns when nothing is fullscreen, so a repeated hideCustomView call does nothing.
            if (xCustomView == null)// 不是全屏播放状态
                return;
            // Hide the custom view.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            // 移除自定义的customview
            videoview.removeView(xCustomView);
            xCustomView = null;
            videoview.setVisibility(View.GONE);
            // The player is told the view is hidden after the view is detached and before the page
            // is shown again.
            xCustomViewCallback.onCustomViewHidden();
            // 退出播放时，显示正常的webview控件
            videowebview.setVisibility(View.VISIBLE);
        }
        // 视频加载添加默认图标
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (xdefaltvideo == null) {
                // Decoded once and cached; caipuicon becomes the poster for videos that have none.
                xdefaltvideo = BitmapFactory.decodeResource(getResources(),R.drawable.caipuicon);
            }
            return xdefaltvideo;
        }
        // 视频加载时进程loading
        @Override
        public View getVideoLoadingProgressView() {
            if (xprogressvideo == null) {
                LayoutInflater inflater = LayoutInflater.from(SWebActivity.this);
                // Inflated without a parent and cached, so the same progress view is handed back
                // on every call.
                xprogressvideo = inflater.inflate(R.layout.video_loading_progress,
                        null);
            }
            return xprogressvideo;
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Copies each page title to the activity; onCreate removed the title bar with
            // FEATURE_NO_TITLE, so the title is not displayed.
            SWebActivity.this.setTitle(title);// 当加载的网页需要重新设置标题时有用
        }
        // 注入脚本隐藏页面中的广告、下载和分享等元素
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Each block defines a global hideOther that hides or removes elements by class name,
            // then schedules it every 300 ms with setInterval. setInterval receives the function
            // object defined just before it, so redefining hideOther in the next block does not
            // change intervals already running. This method runs on every progress update, so each
            // update adds another full set of intervals.
            String javascripua1 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('btn')[0].innerHTML = '欢迎收听';document.getElementsByClassName('app-ad-bar')[0].style.display='none';document.getElementsByClassName('copyright')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua1);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            // Inside one function, indexing an element that is not there throws and skips the rest
            // of that function. Selectors for different page layouts therefore sit in separate
            // functions that fail independently.
            String javascripuy4 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('float-bot-btn')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy4);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy5 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('logo')[0].style.display='none';document.getElementsByClassName('copyright')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy5);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            // Blocks built on a for loop take matching nodes out of the document with remove()
            // instead of setting display to none.
            String javascripuy6 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('download-modal-wrapper');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy6);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy6k = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('modal-wrapper')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy6k);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7k = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('topbar undefined')[0].style.display='none';document.getElementsByClassName('m-com-pod-info-basic-info-right')[0].style.display='none';document.getElementsByClassName('m-com-open-app')[0].style.display='none';document.getElementsByClassName('float-btn')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy7k);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7kk = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('m-channel-like');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy7kk);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7kkk = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('logo')[1].style.display='none';document.getElementsByClassName('btn')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy7kkk);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7kkkk = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('m-page-channel-list-like');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy7kkkk);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7kkkkk = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('float-btn')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy7kkkkk);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('download-btn')[0].style.display='none';document.getElementsByClassName('block')[0].style.display='none';document.getElementsByClassName('line-clamp')[0].style.display='none';document.getElementsByClassName('open-app')[0].style.display='none';document.getElementsByClassName('find-more')[0].style.display='none';document.getElementsByClassName('hot-comments')[0].style.display='none';document.getElementsByClassName('btn-container')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy7);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy7j = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('btn-container')[1].style.display='none';document.getElementsByClassName('hot-comments')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuy7j);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy8 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('download-icon');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy8);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy8j = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('app-tag');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy8j);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy9 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('open-app');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy9);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripts = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('topbar no-fix')[0].style.display='none';document.getElementsByClassName('find-more')[0].style.display='none';document.getElementsByClassName('copyright')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripts);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptsj = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('btn-pannel')[0].style.display='none';document.getElementsByClassName('download-all')[0].style.display='none';document.getElementsByClassName('program-list-btn')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascriptsj);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptk = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('follow');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascriptk);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptk1 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('download-little');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascriptk1);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptk2 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('download-btn')[1].style.display='none';document.getElementsByClassName('download-btn')[2].style.display='none';document.getElementsByClassName('download-btn')[3].style.display='none';document.getElementsByClassName('headertitle')[3].style.display='none';document.getElementsByClassName('ting-comments-root')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascriptk2);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptk3 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('care-btn');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascriptk3);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripua12 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('open-app-btn');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripua12);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripua14 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('find-more')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua14);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptkc = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('btn download')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascriptkc);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptkc1 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('sub-radio-down-btn')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascriptkc1);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptkc2 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('other')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascriptkc2);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptkck1 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('full-btn')[0].style.display='none';document.getElementsByClassName('btn')[2].style.display='none';document.getElementsByClassName('more-btn')[0].style.display='none';document.getElementsByClassName('more-btn')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascriptkck1);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            // Starts at the fourth element with class 'btn' (index 3), so the first three stay in
            // place.
            String javascriptkck11 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('btn');for(var i = 3;i<(box.length);i++){box[3].remove();}"
                    + "}";
            view.loadUrl(javascriptkck11);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascriptkck12 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('batch-download')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascriptkck12);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('downloadLayer hide');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripua11 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('img-pr')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua11);
            // These blocks call hideOther once at the current progress point instead of scheduling
            // it, so elements added to the page later are not hidden by them.
            view.loadUrl("javascript:hideOther();");

            String javascripua3 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('logo')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua3);
            view.loadUrl("javascript:hideOther();");

            String javascripua4 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('foot')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua4);
            view.loadUrl("javascript:hideOther();");

            String javascripuy15 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('app-bar down-load');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy15);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuy16 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('app-bar');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuy16);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripua17 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('rss-btn down-load')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua17);
            view.loadUrl("javascript:hideOther();");

            String javascripua18 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('title_right')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua18);
            view.loadUrl("javascript:hideOther();");

            String javascripua19 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('down-load')[2].style.display='none';"
                    + "}";
            view.loadUrl(javascripua19);
            view.loadUrl("javascript:hideOther();");

            String javascripua20 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('down-load')[3].style.display='none';"
                    + "}";
            view.loadUrl(javascripua20);
            view.loadUrl("javascript:hideOther();");

            String javascripua21 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('subjectRight')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua21);
            view.loadUrl("javascript:hideOther();");

            String javascripua22 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('subject-item')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripua22);
            view.loadUrl("javascript:hideOther();");

            String javascript = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('top')[0].style.display='none';document.getElementsByClassName('logo-i')[0].style.display='none';document.getElementsByClassName('login left')[0].style.display='none';document.getElementsByClassName('banner')[0].style.display='none';document.getElementsByClassName('footer')[0].style.display='none';document.getElementsByClassName('classify')[1].style.display='none';document.getElementsByClassName('classify')[3].style.display='none';document.getElementsByClassName('classify')[5].style.display='none';document.getElementsByTagName('li')[1].style.display='none';document.getElementsByTagName('li')[2].style.display='none';"
                    + "}";
            view.loadUrl(javascript);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascript1 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('footer')[0].style.display='none';document.getElementsByClassName('login left')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascript1);
            view.loadUrl("javascript:setInterval(hideOther,300);");


            String javascript2 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('left')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascript2);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascript3 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('login left')[0].style.display='none';document.getElementsByClassName('footer')[0].style.display='none';document.getElementsByClassName('div-recommend')[0].style.display='none';document.getElementsByClassName('div-share')[0].style.display='none';document.getElementsByClassName('div-comment')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascript3);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascript4 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('item need-touch')[0].style.display='none';document.getElementsByClassName('item need-touch')[1].style.display='none';document.getElementsByClassName('item need-touch')[2].style.display='none';document.getElementsByClassName('item need-touch')[3].style.display='none';"
                    + "}";
            view.loadUrl(javascript4);
            view.loadUrl("javascript:setInterval(hideOther,300);");


            String javascripua15 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('ttfm-share')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripua15);
            view.loadUrl("javascript:hideOther();");

            String javascripua16 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('discover-pay');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripua16);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak7 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('flow-open');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak7);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak8 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('fllow-btn');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak8);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            // Hides only the element at index 42 of the 'pic' class, the forty-third one.
            String javascripuak8k = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('pic')[42].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak8k);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak9 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('message-box');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak9);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak10 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('anchor-share');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak10);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuakk11 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('pay-detail')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuakk11);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuakk12 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('logo router-link-active')[0].style.display='none';document.getElementsByClassName('ttfm-share')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuakk12);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuakk13 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('open-float')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuakk13);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascript5 = "javascript:function hideOther5() {"
                    + "document.getElementsByClassName('app-brand')[0].style.display='none';"
                    + "}";
            // The numbered names hideOther5 to hideOther11 give these one-shot functions their own
            // globals; each is called right after it is defined.
            view.loadUrl(javascript5);
            view.loadUrl("javascript:hideOther5();");

            String javascript6 = "javascript:function hideOther6() {"
                    + "document.getElementsByClassName('btn-link')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascript6);
            view.loadUrl("javascript:hideOther6();");

            String javascript7 = "javascript:function hideOther7() {"
                    + "document.getElementsByClassName('mask-box')[1].style.display='none';document.getElementsByClassName('tabbar')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascript7);
            view.loadUrl("javascript:hideOther7();");

            String javascript8 = "javascript:function hideOther8() {"
                    + "document.getElementsByClassName('mask-box')[0].style.display='none';document.getElementsByClassName('tabbar')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascript8);
            view.loadUrl("javascript:hideOther8();");

            String javascript9 = "javascript:function hideOther9() {"
                    + "document.getElementsByClassName('cm-summary')[0].style.display='none';document.getElementsByClassName('bm-nav')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascript9);
            view.loadUrl("javascript:hideOther9();");

            String javascript10 = "javascript:function hideOther10() {"
                    + "document.getElementsByClassName('mask-box')[2].style.display='none';"
                    + "}";
            view.loadUrl(javascript10);
            view.loadUrl("javascript:hideOther10();");

            String javascript11 = "javascript:function hideOther11() {"
                    + "document.getElementsByClassName('mask-box')[3].style.display='none';"
                    + "}";
            view.loadUrl(javascript11);
            view.loadUrl("javascript:hideOther11();");

            String javascripuak12 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('page-footer')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak12);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak13 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('icon icon--collect')[0].style.display='none';document.getElementsByClassName('icon icon--download')[0].style.display='none';document.getElementsByClassName('block block--cmt')[0].style.display='none';document.getElementsByClassName('btn btn--sec')[2].style.display='none';document.getElementsByClassName('btn btn--sec')[3].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak13);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak14 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('quality quality--group')[0].style.display='none';document.getElementsByClassName('btn btn--sec')[0].style.display='none';document.getElementsByClassName('btn btn--sec')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak14);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak15 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('pop show');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak15);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak16 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('quality quality--selector')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak16);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak17 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('pop show');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak17);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak18 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('info__txt')[0].style.display='none';document.getElementsByClassName('op')[0].style.display='none';document.getElementsByClassName('btn btn--sec')[0].style.display='none';document.getElementsByClassName('btn btn--sec')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak18);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak19 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('paid-bar__inner')[0].style.display='none';document.getElementsByClassName('inner-txt')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak19);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak20 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('timer_modal_root')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak20);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak21 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('cmd_hoc')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak21);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak22 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('down_button_red_fill cmd_hoc')[0].style.display='none';document.getElementsByClassName('about_us_root')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak22);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak23 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0].style.display='none';document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak23);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak231 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('banner_com')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak231);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak24 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('down');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            // This interval fires every 200 ms, not 300 ms like the others.
            view.loadUrl(javascripuak24);
            view.loadUrl("javascript:setInterval(hideOther,200);");

            String javascripuak25 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('ani_nav')[0].style.display='none';document.getElementsByClassName('opt_component_root')[0].style.display='none';document.getElementsByClassName('down_modal_root')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak25);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak251 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('watch cmd_hoc')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak251);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak2511 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('player_root_similar')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak2511);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak26 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('app_btn');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            view.loadUrl(javascripuak26);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak27 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('down_button_red_fill')[1].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak27);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak28 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('player_root_comment')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak28);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak29 = "javascript:function hideOther() {"
                    + "document.getElementsByClassName('down_button_red_fill')[0].style.display='none';"
                    + "}";
            view.loadUrl(javascripuak29);
            view.loadUrl("javascript:setInterval(hideOther,300);");

            String javascripuak30 = "javascript:function hideOther() {"
                    + "var box=document.getElementsByClassName('downLoad');for(var i = 0;i<(box.length);i++){box[0].remove();}"
                    + "}";
            // Class matching is case-sensitive, so this removes only elements whose class is
            // exactly 'downLoad'.
            view.loadUrl(javascripuak30);
            view.loadUrl("javascript:setInterval(hideOther,300);");
        }
    }

    //====================================================================================================================================================================
    class Listener implements View.OnClickListener {
        /**
         * Click handler with an empty body; clicks on any view using it have no effect.
         */
        @Override
        public void onClick(View v) {
            //点击响应事件
        }
    }
    //===============================================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible; the wake lock managed in onResume and
        // onPause adds to this.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must run before setContentView or Android throws, and the order of
        // these lines keeps that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);

        // Must follow setContentView, because it looks up views from activity_web. It must also
        // come before the mTopBar call below, because it is where mTopBar is set.
        initwidget();// 初始化控件

        initListener();// 初始化监听器

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver stays registered until onDestroy unregisters it, also when onCreate returns
        // early for lack of a network.
        mNetworkChange = new SNetworkChange();

        registerReceiver(mNetworkChange, intentFilter);
        // Both bars start hidden; init_allvalue later resizes them from the configuration.
        mButton = (Button) findViewById(R.id.bottom_button);
        mbutton1 = (Button) findViewById(R.id.center_bar);
        mButton.setText(bottombutton_str);
        mButton.setVisibility(View.GONE);
        mTopBar.setVisibility(View.GONE);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);
        mbutton1.setVisibility(View.GONE);
        mbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the settings dialog; either of its buttons finishes this activity.
                setNetworkMethod1(SWebActivity.this);
            }
        });

        PowerManager mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        // Acquiring and then releasing right away leaves the lock released. onResume, which always
        // follows onCreate, acquires it for the time in the foreground.
        mWakeLock.acquire();
        mWakeLock.release() ;
        // bannerContainer has to be found before getBanner adds the banner view to it.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        UnifiedBannerView bannerView = getBanner();
        bannerView.loadAD();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Without a network nothing is loaded and the WebView stays empty. Otherwise handlerone is
        // created first, because the thread started by ThreadStart posts to it when it finishes.
        if(!Constants.isNetworkAvailable(SWebActivity.this))
        {
            return;
        }else {
            // Created here on the main thread, so its handleMessage, with the WebView calls in it,
            // also runs on the main thread.
            handlerone = getHandler();
            ThreadStart();
        }
    }

    private UnifiedBannerView getBanner() {
        String posId = "YOUR_GDT_POS_ID";
        // Returns the existing banner when the placement id is unchanged; otherwise it removes and
        // destroys the old one and adds a new UnifiedBannerView sized by
        // getUnifiedBannerLayoutParams. this.posId is read only when bv is non-null, and both are
        // set together, so it is never null at that point.
        if (bv != null) {
            if(this.posId.equals(posId)) {
                return bv;
            } else {
                bannerContainer.removeView(bv);
                bv.destroy();
            }
        }
        this.posId = posId;
        //banner2.0参数分别为 activity, appid, posId, listener
        bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", posId, this);
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }


    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();//定义局部变量 screenSize
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with height width/6.4 rounded; a screen 1080 px wide gives a 1080 ×
        // 169 banner (168.75 rounded up).
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner, cancels the shared Timer for good and unregisters the receiver that
        // onCreate registered before any early return.
        if (bv != null) {
            bv.destroy();
        }
        timer.cancel();
        unregisterReceiver(mNetworkChange);
    }

    public  void setNetworkMethod( final  Context  context ){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With setCancelable(false) the back key cannot close the dialog, so the user must choose
        // one of the two buttons, and both finish the activity.
        builder.setCancelable(false); // 返回键不能关闭对话框
        //提示对话框
        builder.setTitle(R.string.title).setMessage(R.string.action_settings) .setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                //判断手机系统的版本  即API大于10 就是3.0或以上版本
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction(Intent.ACTION_VIEW);
                }
                context.startActivity(intent);
                SWebActivity.this.finish();
            };
        }) .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SWebActivity.this.finish();
            }
        })
                .show();
    }

    public  void setNetworkMethod1( final  Context  context ){
        // Same dialog as setNetworkMethod; this is the one that mbutton1 opens after a load error.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false); // 返回键不能关闭对话框
        //提示对话框
        builder.setTitle(R.string.title).setMessage(R.string.action_settings) .setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                //判断手机系统的版本  即API大于10 就是3.0或以上版本
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction(Intent.ACTION_VIEW);
                }
                context.startActivity(intent);
                SWebActivity.this.finish();
            };
        }) .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SWebActivity.this.finish();
            }
        })
                .show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the release in onPause, so each acquire is matched by one release under the
        // lock's default reference counting.
        mWakeLock.acquire();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release() ;}
    private void ThreadStart() {
        new Thread() {
            @Override
            public void run() {
                // Runs the fetch off the main thread. Any exception, including having too few
                // fields for list.get(7), clears list and reports -1 so the handler loads the
                // fallback address.
                Message msg = new Message();
                try {
                    // getBlogNetDate gets a page address and a pattern with one capture group
                    // between two markers; its result is split on commas.
                    getstr =  SDMethod.getBlogNetDate("https://config.example/ceshihoutai.html", "心食1软件开始(.*?)心食1软件结束");
                    // StringSplit adds every field to list; the parameter array passed in is not
                    // read afterwards, so list is the only output.
                    StringSplit(getstr, parameter, ",");
                    // With fewer than eight fields get(7) throws, landing in the catch. Example:
                    // "1,50,0,0,Top:Bottom,1,Home,host/path" has exactly eight fields, so entry 7
                    // is "host/path", which is also the first tab's link.
                    if (list.get(7) != null)
                    {
                        httpurl = list.get(7);
                    }
                    if (httpurl == null)
                    {
                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    list.clear();
                    msg.what = -1;
                }
                // Goes to the Handler from getHandler, which exists before this thread starts.
                handlerone.sendMessage(msg); //Handler-run-handleMessage
            }
        }.start();
    }
    //Handler同步机制
    private Handler getHandler() {
        return new   Handler()
        {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what < 0) {
                    videowebview.loadUrl("https://m.tiantiancaipu.com/");
                } else {
                    Log.i("httpurl", "shouldOverrideUrlLoading: " + httpurl);
                    videowebview.loadUrl("http://" + httpurl);

                    SharedPreferences share = getSharedPreferences("yemian",Activity.MODE_PRIVATE);
                    //取得sharedpreference编辑器
                    SharedPreferences.Editor editorParam = share.edit();
                    editorParam.putString("status", list.get(0));
                    // commit writes synchronously, on the main thread.
                    editorParam.commit(); //提交
                }
                //顶底设置
                init_allvalue();
            }
        };
    }

    public void init_allvalue() {
        // With configuration fields present, reads flags and heights, resizes both bars and copies
        // the tab pairs. Entries 0 to 3 and 5 must parse as integers and entry 4 must contain ':',
        // or parsing throws on the main thread. After a failed fetch list was cleared, so the else
        // branch runs.
        if (list.size() > 0) {
            top_showturnoff = Integer.parseInt(list.get(0));
            button_showturnoff = Integer.parseInt(list.get(2));
            top_hight = Integer.parseInt(list.get(1));
            bottomhight = Integer.parseInt(list.get(3));

            // For "Top:Bottom", element 0 "Top" becomes top_str and element 1 "Bottom" becomes
            // bottombutton_str.
            bottontop_str = list.get(4).split(":");

            bottombutton_str = bottontop_str[1];
            top_str = bottontop_str[0];

            // The casts require both bars to sit directly in a RelativeLayout in activity_web.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mButton.getLayoutParams();
            param.height = Dp2Px(getApplication(), bottomhight);
            mButton.setLayoutParams(param);


            RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) mTopBar.getLayoutParams();
            param2.height = Dp2Px(getApplication(), top_hight);
            mTopBar.setLayoutParams(param2);

            int title_i = Integer.parseInt(list.get(5));
            // Copies 2n entries from index 6; with n = 2 that is indices 6 to 9. A list shorter
            // than 6+2n throws IndexOutOfBoundsException.
            for (int i = 6; i < title_i * 2 + 6; i++) {
                title_list.add(list.get(i));
            }
            if (mTopBar!=null) {
                if (top_showturnoff == 0) {
                    mTopBar.setVisibility(View.GONE);
                } else {
                    mTopBar.setVisibility(View.GONE);
                    mTopBar.setText("动画");
                }
            }
            if (mButton!=null) {
                if (button_showturnoff == 0) {
                    mButton.setVisibility(View.GONE);
                } else {
                   mButton.setVisibility(View.GONE);
                    mButton.setText("欢迎使用");
                }
            }
            //顶部个数问题
            initTitle();
        } else {
            // Without configuration both bars are hidden whatever the top flag holds.
            if (top_showturnoff == 0) {
                mButton.setVisibility(View.GONE);
                mTopBar.setVisibility(View.GONE);
            } else {

                mButton.setVisibility(View.GONE);
                mTopBar.setVisibility(View.GONE);
            }
        }
    }

    //分割字符串
    public void StringSplit(String SourceStr, String[] SourceStrArray, String StringName)
    {
        // String.split treats StringName as a regular expression and drops trailing empty fields;
        // an empty field in the middle, as in "a,,b", is kept.
        SourceStrArray = SourceStr.split(StringName);

        for (int i = 0; i < SourceStrArray.length; i++) {
            list.add(SourceStrArray[i]);
            System.out.println(SourceStrArray[i]);
        }

    }

    public  int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 50 dp at density 2.75 is 137.5
        // + 0.5 = 138 px.
        return (int)(dp * scale + 0.5f);
    }




    public  void hideCustomView(){
        // Hands off to the chrome client, which does nothing when no view is fullscreen.
        xwebchromeclient.onHideCustomView();
    }
    public  boolean  inCustomView(){
        return (xCustomView!=null);
    }
    //监听返回键处理WebView回退功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: leave fullscreen video first, then go back in page history while the
        // page is visible, otherwise blank the page and finish. After a load error hid the page,
        // back finishes instead of going back.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (inCustomView()){
                hideCustomView();
                return true;
            }
            if (videowebview.canGoBack()) {
                if (videowebview.getVisibility() != View.GONE) {
                    videowebview.goBack();
                    return true;
                }
            }
            videowebview.loadUrl("about:blank");
            finish();
            Log.i("testwebview", "===>>>2");
        }
        // Returning false for other keys lets the default key handling run.
        return false;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Banner listener callbacks have empty bodies: load results, clicks, overlays and failures
     * (onNoAD) change no state, and the container keeps the view that getBanner added.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }
}
