/*
 * Shows a recipe web page in a WebView inside a tabbed activity, with the address and display
 * flags read from a remote configuration. onAttach captures the host activity, and onCreateView
 * sets up the WebView and starts a worker thread that downloads and splits the configuration into
 * list. That thread posts one message to a main-thread Handler, which loads the configured address
 * or a fixed fallback, then copies two flags into fields that onPageFinished reads to show or hide
 * the activity's tab bar. A WebViewClient subclass replaces or blanks requests that ADFilterTool
 * matches and refuses some navigations, while a WebChromeClient subclass moves fullscreen video
 * into a separate FrameLayout and injects per-site scripts that hide page elements. onKeyDown
 * handles the back key: it leaves fullscreen video first, then steps back in history, then needs a
 * second press within two seconds before finishing the activity.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SSubFragment extends Fragment {
	
	/**
	 * Main page view; it is hidden while fullscreen video shows and after a load error.
	 */
	private WebView videowebview;
	/**
	 * Container that holds the fullscreen video view handed over by onShowCustomView; it is hidden
	 * otherwise.
	 */
	private FrameLayout videoview;
	/**
	 * Set in onAttach, which runs before onCreateView, so it is non-null by the time the WebView
	 * settings and clients use it.
	 */
	private STabActivitygv mActivity;
	String httpurl = null;
	/**
	 * Written with every intercepted request URL in lower case; nothing in this class reads it.
	 */
	String subhttpurl = null;
	/**
	 * Callback for the video view now shown; onHideCustomView calls it to tell the WebView that
	 * fullscreen has ended.
	 */
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	/**
	 * Non-null exactly while a fullscreen video is shown; inCustomView and onHideCustomView test
	 * it.
	 */
	private View xCustomView;
	private xWebChromeClient xwebchromeclient;
	/**
	 * Tab bar flag: 0 or 1 keeps the activity's tab bar visible after each page load, and any
	 * other value hides it. The default of 1 applies when the configuration is missing.
	 */
	private int top_showturnoff = 1;
	/**
	 * Filled from the third configuration field by init_allvalue; this class only stores it.
	 */
	private int button_showturnoff = 0;
	/**
	 * Raw text that the worker thread takes from between the two marker strings on the
	 * configuration page.
	 */
	private String getstr;
	private String parameter[];
	/**
	 * Never reassigned here, so fullscreen video always switches to landscape.
	 */
	private Boolean islandport = true;
	
	/**
	 * Comma-separated configuration fields in order. The worker thread fills it and the main
	 * thread reads it after the message arrives. It is cleared only on the failure path of
	 * ThreadStart.
	 */
	ArrayList<String> list = new ArrayList<String>();
	/**
	 * Main-thread handler that receives the one result message of ThreadStart.
	 */
	Handler handlerone;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout must supply both the FrameLayout and the WebView ids used below.
		View vw = inflater.inflate(R.layout.tabsubfragment, container, false);
		videoview = (FrameLayout) vw.findViewById(R.id.video_view);
		videowebview = (WebView) vw.findViewById(R.id.video_webview);
		WebSettings webSettingsvideo = videowebview.getSettings();
		webSettingsvideo.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettingsvideo.setAppCacheEnabled(true);
		webSettingsvideo.setBuiltInZoomControls(true);//显示缩放按钮
		webSettingsvideo.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettingsvideo.setUseWideViewPort(true);
		webSettingsvideo.setLoadWithOverviewMode(true);
		webSettingsvideo.setSavePassword(true);
		webSettingsvideo.setSaveFormData(true);
		webSettingsvideo.setJavaScriptEnabled(true);
		webSettingsvideo.setGeolocationEnabled(true);
		// getDir creates or opens a private app directory that holds the geolocation permission
		// database; it needs mActivity, which onAttach has already set.
		webSettingsvideo.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
		webSettingsvideo.setDomStorageEnabled(true);
		webSettingsvideo.setSupportZoom(true);// 支持缩放
		webSettingsvideo.setCacheMode(WebSettings.LOAD_NORMAL);
		// This mode is applied first, but the block below sets compatibility mode right after it
		// on the same versions, so compatibility mode is the one in effect.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			webSettingsvideo.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			// Lets page media start playing without a tap, from API 17 on.
			videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
		}
		// Kept in a field so hideCustomView can call into the same instance that holds the
		// fullscreen state.
		xwebchromeclient = new xWebChromeClient();
		videowebview.setWebChromeClient(xwebchromeclient);
		// Anonymous subclass, so request interception and URL vetoes from xWebViewClientent still
		// apply alongside the error and finish handling below.
		videowebview.setWebViewClient(new xWebViewClientent(){
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Only onHideCustomView sets the view visible again, so after an error the back
				// key skips history and goes straight to exit.
				videowebview.setVisibility(View.GONE);
			}
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancels any load whose certificate fails, so that page never shows.
				handler.cancel();
			}
			@Override
			public void onPageFinished(WebView view, String url) {//加载完成
				// Runs on the main thread after the message handler has already run init_allvalue,
				// so it sees the configured flag. For example, a first field of "2" hides the tab
				// bar and "0" shows it.
				if(top_showturnoff == 0||top_showturnoff == 1){
					mActivity.tabLayout.setVisibility(View.VISIBLE);
				}else{
					mActivity.tabLayout.setVisibility(View.GONE);
				}
				super.onPageFinished(view, url);
			}
		});
		// Must be assigned before ThreadStart, because the worker thread posts to handlerone when
		// it finishes.
		handlerone = getHandler();
		this.ThreadStart();
		return vw;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that creates it, the main thread
	 * here since onCreateView calls it, so handleMessage may touch the WebView.
	 */
	private Handler getHandler(){
		return new Handler(){
			public void handleMessage(Message msg){
				// A negative what means the configuration failed, so the fixed fallback page loads
				// and nothing is saved.
				if(msg.what < 0){
					videowebview.loadUrl("https://m.tiantiancaipu.com/");
				}else{
					videowebview.loadUrl("https://"+httpurl);
					// On success the first configuration field is saved under "status1" in the
					// private "yemian" preferences; commit writes it synchronously.
					final SharedPreferences share = mActivity.getSharedPreferences("yemian", Context.MODE_PRIVATE);
					final SharedPreferences.Editor editorone = share.edit();	
					editorone.putString("status1", list.get(0));
					editorone.commit();
				}
				// Runs on both paths. After a failure the list is empty, so the defaults stay as
				// they are.
				init_allvalue();
			}
		};
	}
	
	/**
	 * Copies the first and third configuration fields into the display flags. On success,
	 * ThreadStart has already read index 7, so the list holds at least 8 entries and both indices
	 * exist. Both fields must parse as integers, because parseInt throws NumberFormatException
	 * otherwise and nothing here catches it.
	 */
	public void init_allvalue(){
		if(list.size() > 0){
			top_showturnoff = Integer.parseInt(list.get(0));
			button_showturnoff = Integer.parseInt(list.get(2));
		}
	}
	
	/**
	 * Splits sourceStr on the regex and appends each piece to list. String.split drops trailing
	 * empty pieces, so "1,x,0,a,b,c,d,host/p" gives 8 entries with "host/p" at index 7. The array
	 * argument is only reassigned locally, so the caller's array is left unchanged.
	 */
	public void StringSplit(final String sourceStr, String[] sourceStrArray, final String regex){
		sourceStrArray = sourceStr.split(regex);
		for(int i=0;i < sourceStrArray.length;i++){
			list.add(sourceStrArray[i]);
			System.out.println(sourceStrArray[i]);	
		}
	 }
	
	/**
	 * Does the network read off the main thread and always ends by sending exactly one message:
	 * what 0 when an address was found, -1 otherwise.
	 */
	private void ThreadStart() {
		new Thread() {
			@Override
			public void run() {
				Message childmes = new Message();
				try {
					// 从后台页面读取以逗号分隔的配置，第 8 项为要打开的网址
					getstr = SDMethod.getBlogNetDate("https://www.backend.example/ceshihoutai.html", "心食1软件开始(.*?)心食1软件结束");
					// A null getstr makes split throw NullPointerException, which the catch below
					// turns into the fallback path.
					StringSplit(getstr, parameter, ",");
					// With fewer than 8 fields, get(7) throws IndexOutOfBoundsException, so the
					// list is cleared and the fallback loads; split never yields null entries, so
					// a successful read always sets httpurl.
					if(list.get(7) != null){
						httpurl = list.get(7);
					}
					if(httpurl == null){
						childmes.what = -1;
					}else{
						childmes.what = 0;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Clearing the list keeps init_allvalue from reading a partial configuration,
					// which leaves the default flags in place.
					list.clear();
					childmes.what = -1;
				}
				handlerone.sendMessage(childmes);
			}
		}.start();
	}
	
	/**
	 * Delegates to the chrome client, which does nothing when no fullscreen video is shown.
	 */
	public void hideCustomView()
	{
		xwebchromeclient.onHideCustomView();
	}
	
	public boolean inCustomView()
	{
		return (this.xCustomView != null);
	}
	//监听返回键
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		  if (inCustomView()){
		      hideCustomView();
		      return true;
		    }
		  else{
	         if (videowebview.canGoBack()){
	               // A WebView hidden after a load error is not stepped back, so the press falls
	               // through to exit.
	               if (videowebview.getVisibility() != View.GONE){
	            	   videowebview.goBack();   
	            	   return true;
	              }
	       }exit(); return true;   
	   } return false; 
	}
	
	/**
	 * Time of the last press that showed the exit prompt; it starts at 0, so the first press
	 * always shows the toast.
	 */
	private long exitTime = 0;
	  /**
	   * Finishes the activity only on a second press within 2000 ms of the last prompt. A press at
	   * t=10000 shows the toast and stores 10000, and a press at t=11500 is 1500 ms later, so the
	   * activity finishes; a press at t=12500 would be 2500 ms later and would only show the toast
	   * again.
	   */
	  public void exit()
	  {
	    if (System.currentTimeMillis() - this.exitTime > 2000L)
	    {
	      Toast.makeText(this.mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
	      this.exitTime = System.currentTimeMillis();
	    }
	    else
	    {
	    	mActivity.finish();
	    }
	  }
	
	public class xWebViewClientent extends WebViewClient{
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String aurl) {
			// The URL is lowercased once, and the same string is used for recording, both filter
			// checks and the default call.
			String url = aurl.toLowerCase();
			subhttpurl = url;
			if(ADFilterTool.hasAdtih(mActivity, url) == true){
				InputStream inputStream = null;
				WebResourceResponse response = null;
				try {
					inputStream = mActivity.getAssets().open(ADFilterTool.murl);
					// The response now owns the stream, and the WebView reads it later.
					response = new WebResourceResponse("image/png", "UTF-8", inputStream);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// If the asset could not be opened, response is still null, and a null return lets
				// the WebView fetch the original resource.
				return response;
			}else if(ADFilterTool.hasAd(mActivity, url) == true){
				return new WebResourceResponse(null,null,null);
			}
			return super.shouldInterceptRequest(view, url);
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
	           // A null URL is left for the WebView to handle.
	           if (url == null) return false;
	           try {
	             if ((!url.startsWith("cashier.iqiyi.com/cashier/cashier/cashier.html")) &&
	            		(!url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")) && 
	            		(!url.startsWith("http://www.yygjuu.club/hmwwxx/"))) {
	               // For URLs outside the listed prefixes, http and https load in the WebView, and
	               // any other scheme returns true, so it is neither loaded nor handled elsewhere.
	               return (!url.startsWith("https://")) && (!url.startsWith("http://"));
	             }
	             // URLs with one of the listed prefixes are never loaded.
	             return true;
	           } catch (Exception e) {
	           }
	           // Any exception while checking also blocks the load.
	           return true;
		}
	}
	
	
	
	public class xWebChromeClient extends WebChromeClient{
		/**
		 * Poster bitmap decoded once on first request and then reused.
		 */
		private Bitmap xdefaltvideo;
		
		/**
		 * Nothing here assigns it, so getVideoLoadingProgressView returns null.
		 */
		private View xprogressvideo;
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result){
			Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
			result.confirm();
			return true;
		}
        @Override
	    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback){
	      // islandport is never changed, so this always requests landscape.
	      if (islandport)
	      {
	    	  mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	      }
	      else
	      {
	    	  mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	      }
	      // The page is hidden before the duplicate check, so it stays hidden when a second
	      // request is rejected.
	      videowebview.setVisibility(View.GONE);
	      // Only one fullscreen view is allowed; a second request is ended at once through its own
	      // callback.
	      if (xCustomView != null)
	      {
	        callback.onCustomViewHidden();
	        return;
	      }
	      // The video view goes into the separate container, and the view and its callback are
	      // saved for onHideCustomView.
	      videoview.addView(view);
	      xCustomView = view;
	      xCustomViewCallback = callback;
	      videoview.setVisibility(View.VISIBLE);
	    }
	    @Override
	    public void onHideCustomView(){
	      if (xCustomView == null)
	        return;
	      mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	      xCustomView.setVisibility(View.GONE);
	      videoview.removeView(xCustomView);
	      // Cleared before the callback runs, so inCustomView already reports false while the
	      // WebView reacts.
	      xCustomView = null;
	      videoview.setVisibility(View.GONE);
	      xCustomViewCallback.onCustomViewHidden();
	      videowebview.setVisibility(View.VISIBLE);
	    }
		@Override
		public Bitmap getDefaultVideoPoster(){
			// Decoded lazily from the app icon drawable on the first call and cached in the field.
			if (this.xdefaltvideo == null)
			{
				this.xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.caipuicon);
			}
			return this.xdefaltvideo;
		}
		//视频加载时进程loading
		@Override
		public View getVideoLoadingProgressView(){
			return this.xprogressvideo;
		}
		@Override
		public void onReceivedTitle(WebView view, String title){
		}
		// 按站点注入脚本，隐藏页面中的多余元素
		@Override
		public void onProgressChanged(WebView view, int newProgress){
			// Called many times per load. Each matching block below defines a page function
			// hideOther and schedules it every 100 ms, so elements the page adds later are hidden
			// or relabelled too. Each lookup in the scripts checks that the element exists before
			// changing it.
			super.onProgressChanged(view, newProgress);
			// Applies only when the configured address contains this first host string; there is
			// no null fallback here, so it never runs on the fallback page.
			if(httpurl != null && httpurl.contains("mip.xiangha.com")){String javascripuakk1= 
					"javascript:"+
							"function hideOther() {if(document.getElementsByClassName('home-recipe mip-element mip-layout-container mip-img-loaded')[0])document.getElementsByClassName('home-recipe mip-element mip-layout-container mip-img-loaded')[0].style.display='none';if(document.getElementsByClassName('com-wrap padding-t')[0])document.getElementsByClassName('com-wrap padding-t')[0].style.display='none';if(document.getElementsByClassName('home-app-btn home-downapp')[0])document.getElementsByClassName('home-app-btn home-downapp')[0].style.display='none';if(document.getElementsByClassName('diversion')[0])document.getElementsByClassName('diversion')[0].style.display='none';if(document.getElementsByClassName('dish-title-desc')[0])document.getElementsByClassName('dish-title-desc')[0].style.display='none';if(document.getElementsByClassName('dish-title-desc')[1])document.getElementsByClassName('dish-title-desc')[1].style.display='none';if(document.getElementsByClassName('save-to-app-btn com-wrap')[0])document.getElementsByClassName('save-to-app-btn com-wrap')[0].style.display='none';if(document.getElementsByClassName('dish-proper-title')[1])document.getElementsByClassName('dish-proper-title')[1].innerHTML = '做法';if(document.getElementsByClassName('save-to-app-btn')[1])document.getElementsByClassName('save-to-app-btn')[1].style.display='none';if(document.getElementsByClassName('skill-box')[0])document.getElementsByClassName('skill-box')[0].style.display='none';if(document.getElementsByClassName('dish-info-rec white-bg margin-t1')[0])document.getElementsByClassName('dish-info-rec white-bg margin-t1')[0].style.display='none';if(document.getElementsByClassName('white-bg')[3])document.getElementsByClassName('white-bg')[3].style.display='none';if(document.getElementsByClassName('white-bg')[4])document.getElementsByClassName('white-bg')[4].style.display='none';if(document.getElementsByClassName('may-like white-bg may-fengchao pb-24')[0])document.getElementsByClassName('may-like white-bg may-fengchao pb-24')[0].style.display='none';if(document.getElementsByClassName('com-wrap')[6])document.getElementsByClassName('com-wrap')[6].style.display='none';if(document.getElementsByClassName('com-wrap')[7])document.getElementsByClassName('com-wrap')[7].style.display='none';if(document.getElementsByClassName('rec-list-item ad4')[0])document.getElementsByClassName('rec-list-item ad4')[0].style.display='none';if(document.getElementsByClassName('rec-list-item ad5')[0])document.getElementsByClassName('rec-list-item ad5')[0].style.display='none';if(document.getElementsByClassName('rec-list-item ad9')[0])document.getElementsByClassName('rec-list-item ad9')[0].style.display='none';if(document.getElementsByClassName('rec-list-item ad11')[0])document.getElementsByClassName('rec-list-item ad11')[0].style.display='none';if(document.getElementsByClassName('rec-list-item ad11')[1])document.getElementsByClassName('rec-list-item ad11')[1].style.display='none';if(document.getElementsByClassName('rec-title2')[0])document.getElementsByClassName('rec-title2')[0].style.display='none';if(document.getElementsByClassName('hot-dish-rec white-bg com-wrap com-margin margin-t1')[0])document.getElementsByClassName('hot-dish-rec white-bg com-wrap com-margin margin-t1')[0].style.display='none';if(document.getElementsByClassName('dish-info-content margin-top com-wrap margin-t1 white-bg')[0])document.getElementsByClassName('dish-info-content margin-top com-wrap margin-t1 white-bg')[0].style.display='none';if(document.getElementsByClassName('dish-imgShow').length>0){if(document.getElementsByClassName('home-back')[0])document.getElementsByClassName('home-back')[0].style.display='none';if(document.getElementsByClassName('home-search')[0])document.getElementsByClassName('home-search')[0].style.display='none';}if(document.getElementsByClassName('white-bg')[5])document.getElementsByClassName('white-bg')[5].style.display='none';if(document.getElementsByClassName('step-list j_nousContent').length>0){box=document.getElementsByClassName('step-list j_nousContent');if(box[0].getElementsByTagName('p').length>0){var portal=box[0].getElementsByTagName('p');if(portal[2])portal[2].style.display='none';}}if(document.getElementsByClassName('save-block save-to-app-btn margin-t2')[0])document.getElementsByClassName('save-block save-to-app-btn margin-t2')[0].style.display='none';if(document.getElementsByClassName('text-review')[0])document.getElementsByClassName('text-review')[0].style.display='none';if(document.getElementsByClassName('save-to-app-btn')[0])document.getElementsByClassName('save-to-app-btn')[0].style.display='none';if(document.getElementsByClassName('dish-info-item')[0])document.getElementsByClassName('dish-info-item')[0].style.display='none';if(document.getElementsByClassName('dish-info-item')[1])document.getElementsByClassName('dish-info-item')[1].style.display='none';if(document.getElementsByClassName('rec-list-item')[3])document.getElementsByClassName('rec-list-item')[3].style.display='none';if(document.getElementsByClassName('rec-list-item')[8])document.getElementsByClassName('rec-list-item')[8].style.display='none';if(document.getElementsByClassName('rec-list-item')[12])document.getElementsByClassName('rec-list-item')[12].style.display='none';if(document.getElementsByClassName('rec-list-item')[16])document.getElementsByClassName('rec-list-item')[16].style.display='none';}";
				view.loadUrl(javascripuakk1);
				view.loadUrl("javascript:setInterval(hideOther,100);");}
			
			
			// With no configured address, each block tests the fallback page address instead, and
			// that literal test can only pass for the block keyed to the fallback's own host,
			// which is the one below this.
			if(httpurl == null && "https://m.tiantiancaipu.com/".contains("m.meishichina.com") ||httpurl != null && httpurl.contains("m.meishichina.com")){String javascripuak2= 
					"javascript:"+
							"function hideOther() {if(document.getElementsByClassName('popnav lightbox').length>0){var box=document.getElementsByClassName('popnav lightbox');if(box[0].getElementsByClassName('clear').length>0){var item=box[0].getElementsByClassName('clear');if(item[0].getElementsByTagName('li').length>0){var xem=item[0].getElementsByTagName('li');if(xem[3])xem[3].style.display='none';}}}if(document.getElementsByClassName('swiper-container swiper-container-horizontal swiper-container-android').length>0){if(document.getElementsByClassName('ca')[0])document.getElementsByClassName('ca')[0].style.display='none';}if(document.getElementsByClassName('wap_searchbox').length>0){if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';if(document.getElementsByClassName('box')[2])document.getElementsByClassName('box')[2].style.display='none';if(document.getElementsByClassName('box')[3])document.getElementsByClassName('box')[3].style.display='none';}if(document.getElementsByClassName('download')[0])document.getElementsByClassName('download')[0].style.display='none';if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].innerHTML = '首页';if(document.getElementsByClassName('crbox').length>0){var box=document.getElementsByClassName('crbox');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('insertlist').length>0){var box=document.getElementsByClassName('insertlist');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('ctbox').length>0){var box=document.getElementsByClassName('ctbox');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('message msg').length>0){if(document.getElementsByClassName('but1')[0])document.getElementsByClassName('but1')[0].style.display='none';}if(document.getElementsByClassName('link1').length>0){if(document.getElementsByClassName('but2')[0])document.getElementsByClassName('but2')[0].style.display='none';}if(document.getElementsByClassName('but2')[0])document.getElementsByClassName('but2')[0].innerHTML = '返回菜谱首页';if(document.getElementsByClassName('link1').length>0){if(document.getElementsByClassName('but1')[0])document.getElementsByClassName('but1')[0].style.display='none';}if(document.getElementsByClassName('link1')[0])document.getElementsByClassName('link1')[0].innerHTML = '查看更多';if(document.getElementsByClassName('searchbox').length>0){if(document.getElementsByClassName('but2')[0])document.getElementsByClassName('but2')[0].style.display='none';}if(document.getElementsByClassName('ca').length>0){box=document.getElementsByClassName('ca');if(box[1].getElementsByTagName('a').length>0){var portal=box[1].getElementsByTagName('a');if(portal[0])portal[0].innerHTML = '返回菜谱首页';}}if(document.getElementsByClassName('crboxt').length>0){var box=document.getElementsByClassName('crboxt');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('mibox').length>0){var box=document.getElementsByClassName('mibox');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('mip-element mip-layout-responsive mip-layout-size-defined mip-img-loaded').length>0){if(document.getElementsByClassName('but2')[1])document.getElementsByClassName('but2')[1].innerHTML = '返回菜谱首页';}if(document.getElementsByClassName('space').length>0){if(document.getElementsByClassName('line')[0])document.getElementsByClassName('line')[0].style.display='none';if(document.getElementsByClassName('spacedesc').length>0){var box=document.getElementsByClassName('spacedesc');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByTagName('span').length>0){var right=box[i].getElementsByTagName('span');right[0].style.display='none';}}}if(document.getElementsByClassName('but1')[0])document.getElementsByClassName('but1')[0].innerHTML = '查看所有笔记';if(document.getElementsByClassName('but2')[0])document.getElementsByClassName('but2')[0].style.display='none';}if(document.getElementsByClassName('paiu').length>0){if(document.getElementsByClassName('crbox').length>0){var box=document.getElementsByClassName('crbox');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('paievent')[0])document.getElementsByClassName('paievent')[0].style.display='none';if(document.getElementsByClassName('but1')[0])document.getElementsByClassName('but1')[0].style.display='none';if(document.getElementsByClassName('but2')[0])document.getElementsByClassName('but2')[0].style.display='none';}if(document.getElementsByClassName('avatar')[0])document.getElementsByClassName('avatar')[0].style.display='none';if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';if(document.getElementsByClassName('recipe_video')[0])document.getElementsByClassName('recipe_video')[0].style.display='none';if(document.getElementsByClassName('copyright').length>0){var box=document.getElementsByClassName('copyright');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('blist_p2 clear mt20').length>0){if(document.getElementsByTagName('div').length>0){var box=document.getElementsByTagName('div');for(var i = 7;i<(box.length);i++){if(box[i])box[i].style.display='none';}}}if(document.getElementsByClassName('steplist clear').length>0){var wu=document.getElementsByClassName('steplist clear');if(wu[0].getElementsByTagName('ul').length>0){var xian=wu[0].getElementsByTagName('ul');if(xian[0].getElementsByTagName('li').length>0){var lin=xian[0].getElementsByTagName('li');for(var i = 0;i<(lin.length);i++){if(lin[i].getElementsByClassName('steppic').length>0){var box=lin[i].getElementsByClassName('steppic');if(box[0].getElementsByTagName('div').length>0){var sli=box[0].getElementsByTagName('div');if(sli[0].getElementsByTagName('a').length>0){var coverbox=sli[0].getElementsByTagName('a');if(coverbox[0].getElementsByTagName('small').length>0){var cover=coverbox[0].getElementsByTagName('small');if(cover[0])cover[0].style.display='none';}}}}}}}}if(document.getElementsByClassName('mip-i-android-scroll trigger-layout').length>0){if(document.getElementsByClassName('but2')[1])document.getElementsByClassName('but2')[1].innerHTML = '返回菜谱首页';}if(document.getElementsByClassName('elist').length>0){if(document.getElementsByClassName('box')[2])document.getElementsByClassName('box')[2].style.display='none';}}";
				// The first call defines the function in the page, and the second starts the 100
				// ms timer that runs it.
				view.loadUrl(javascripuak2);
				view.loadUrl("javascript:setInterval(hideOther,100);");}
			
			
			// This block also runs when the configuration failed, because the fallback page
			// address contains its host string.
			if(httpurl == null && "https://m.tiantiancaipu.com/".contains("m.tiantiancaipu.com") ||httpurl != null && httpurl.contains("m.tiantiancaipu.com")){String javascripuakk1= 
					"javascript:"+
							"function hideOther() {if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';if(document.getElementsByClassName('footer top-border').length>0){box=document.getElementsByClassName('footer top-border');if(box[0].getElementsByClassName('logo-layer').length>0){var portal=box[0].getElementsByClassName('logo-layer');if(portal[0])portal[0].style.display='none';}if(box[0].getElementsByClassName('link').length>0){var portal=box[0].getElementsByClassName('link');if(portal[0])portal[0].style.display='none';}if(box[0].getElementsByClassName('content').length>0){var portal=box[0].getElementsByClassName('content');if(portal[0])portal[0].style.display='none';}}if(document.getElementsByClassName('float-wrapper').length>0){box=document.getElementsByClassName('float-wrapper');if(box[0].getElementsByClassName('icon3').length>0){var portal=box[0].getElementsByClassName('icon3');if(portal[0])portal[0].style.display='none';}if(box[0].getElementsByClassName('icon2').length>0){var portal=box[0].getElementsByClassName('icon2');if(portal[0])portal[0].style.display='none';}}if(document.getElementsByClassName('center')[0])document.getElementsByClassName('center')[0].style.display='none';if(document.getElementsByClassName('fhg_div')[0])document.getElementsByClassName('fhg_div')[0].style.display='none';if(document.getElementsByClassName('postion').length>0){var box=document.getElementsByClassName('postion');if(box[0].getElementsByClassName('content').length>0){var sli=box[0].getElementsByClassName('content');if(sli[0].getElementsByClassName('item').length>0){var coverbox=sli[0].getElementsByClassName('item');if(coverbox[0].getElementsByClassName('iconfont icon-home').length>0){var cover=coverbox[0].getElementsByClassName('iconfont icon-home');if(cover[0])cover[0].innerHTML = '菜谱首页';}if(coverbox[11].getElementsByClassName('iconfont icon-share').length>0){var cover=coverbox[11].getElementsByClassName('iconfont icon-share');if(cover[0])cover[0].style.display='none';}}}}if(document.getElementsByClassName('fhg_div')[1])document.getElementsByClassName('fhg_div')[1].style.display='none';if(document.getElementsByClassName('popup confirm-popup boot-page-popup').length>0){var box=document.getElementsByClassName('popup confirm-popup boot-page-popup');if(box[0].getElementsByClassName('postion').length>0){var sli=box[0].getElementsByClassName('postion');if(sli[0].getElementsByClassName('popup-content').length>0){var coverbox=sli[0].getElementsByClassName('popup-content');if(coverbox[0].getElementsByClassName('content').length>0){var locked=coverbox[0].getElementsByClassName('content');if(locked[0])locked[0].innerHTML = '点击继续阅览菜谱';}if(coverbox[0].getElementsByClassName('button').length>0){var cover=coverbox[0].getElementsByClassName('button');if(cover[0].getElementsByTagName('a').length>0){var locked=cover[0].getElementsByTagName('a');if(locked[0])locked[0].innerHTML = '继续';}}if(coverbox[0].getElementsByClassName('button').length>0){var cover=coverbox[0].getElementsByClassName('button');if(cover[0].getElementsByTagName('a').length>0){var locked=cover[0].getElementsByTagName('a');if(locked[1])locked[1].style.display='none';}}}}}if(document.getElementsByClassName('kitchen-mode-wrapper').length>0){var box=document.getElementsByClassName('kitchen-mode-wrapper');if(box[0].getElementsByClassName('content kitchen-mode-swiper swiper-container-horizontal swiper-container-android').length>0){var sli=box[0].getElementsByClassName('content kitchen-mode-swiper swiper-container-horizontal swiper-container-android');if(sli[0].getElementsByClassName('swiper-wrapper').length>0){var coverbox=sli[0].getElementsByClassName('swiper-wrapper');if(coverbox[0].getElementsByClassName('item swiper-slide').length>0){var cover=coverbox[0].getElementsByClassName('item swiper-slide');if(cover[(cover.length)-1])cover[(cover.length)-1].style.display='none';}}}}if(document.getElementsByClassName('postion').length>0){var box=document.getElementsByClassName('postion');if(box[1].getElementsByClassName('content').length>0){var sli=box[1].getElementsByClassName('content');if(sli[0].getElementsByClassName('item').length>0){var coverbox=sli[0].getElementsByClassName('item');if(coverbox[0].getElementsByClassName('iconfont icon-home').length>0){var cover=coverbox[0].getElementsByClassName('iconfont icon-home');if(cover[0])cover[0].innerHTML = '菜谱首页';}if(coverbox[11].getElementsByClassName('iconfont icon-share').length>0){var cover=coverbox[11].getElementsByClassName('iconfont icon-share');if(cover[0])cover[0].style.display='none';}}}}}";
						view.loadUrl(javascripuakk1);
						view.loadUrl("javascript:setInterval(hideOther,100);");}
			
			
			// Runs only for a configured address on this host; the fallback address never matches
			// here.
			if(httpurl == null && "https://m.tiantiancaipu.com/".contains("m.meishij.net") || httpurl != null && httpurl.contains("m.meishij.net")){String javascripuak2= 
					"javascript:"+
							"function hideOther() {if(document.getElementsByClassName('tjlink tjlink_spe tjlink_long')[0])document.getElementsByClassName('tjlink tjlink_spe tjlink_long')[0].style.display='none';if(document.getElementsByClassName('bottombaritem bottombaritem_20')[4])document.getElementsByClassName('bottombaritem bottombaritem_20')[4].style.display='none';if(document.getElementsByClassName('ci-title2')[0])document.getElementsByClassName('ci-title2')[0].style.display='none';if(document.getElementsByClassName('adslist414')[2])document.getElementsByClassName('adslist414')[2].style.display='none';if(document.getElementsByClassName('cpc_c1').length>0){if(document.getElementsByClassName('c_sbt')[0])document.getElementsByClassName('c_sbt')[0].style.display='none';if(document.getElementsByClassName('more')[1])document.getElementsByClassName('more')[1].style.display='none';}if(document.getElementsByClassName('hasbb1 p0_15').length>0){var box=document.getElementsByClassName('hasbb1 p0_15');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('dlappbtn')[0])document.getElementsByClassName('dlappbtn')[0].style.display='none';if(document.getElementsByClassName('cpjh_main').length>0){if(document.getElementsByClassName('c_sbt')[1])document.getElementsByClassName('c_sbt')[1].style.display='none';if(document.getElementsByClassName('more')[0])document.getElementsByClassName('more')[0].style.display='none';}if(document.getElementsByClassName('msj2019_bottom')[0])document.getElementsByClassName('msj2019_bottom')[0].style.display='none';if(document.getElementsByClassName('sortingw').length>0){if(document.getElementsByClassName('more')[0])document.getElementsByClassName('more')[0].style.display='none';}if(document.getElementsByClassName('adw_s1').length>0){var box=document.getElementsByClassName('adw_s1');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}if(document.getElementsByClassName('zt_part2')[0])document.getElementsByClassName('zt_part2')[0].style.display='none';if(document.getElementsByClassName('openappbtn')[0])document.getElementsByClassName('openappbtn')[0].style.display='none';if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';if(document.getElementsByClassName('info_box').length>0){box=document.getElementsByClassName('info_box');if(box[0].getElementsByTagName('dl').length>0){var portal=box[0].getElementsByTagName('dl');if(portal[0])portal[0].style.display='none';}}if(document.getElementsByClassName('overdd new_splist_xqm absolutely ')[0])document.getElementsByClassName('overdd new_splist_xqm absolutely ')[0].style.display='none';if(document.getElementsByClassName('back-home')[0])document.getElementsByClassName('back-home')[0].innerHTML = '返回菜谱首页';if(document.getElementsByClassName('classify-list')[0])document.getElementsByClassName('classify-list')[0].style.display='none';if(document.getElementsByClassName('bottom-text')[0])document.getElementsByClassName('bottom-text')[0].style.display='none';}";
				view.loadUrl(javascripuak2);
				view.loadUrl("javascript:setInterval(hideOther,100);");}
			
			
			// Runs only for a configured address on this host, and the script hides the first h1
			// inside a header, the second classify element and the footer.
			if(httpurl == null && "https://m.tiantiancaipu.com/".contains("m.fancai.com") || httpurl != null && httpurl.contains("m.fancai.com")){String javascripuak2= 
					"javascript:"+
							"function hideOther() {if(document.getElementsByTagName('header').length>0){if(document.getElementsByTagName('h1')[0])document.getElementsByTagName('h1')[0].style.display='none';}if(document.getElementsByClassName('classify')[1])document.getElementsByClassName('classify')[1].style.display='none';if(document.getElementsByClassName('classify')[1])document.getElementsByClassName('classify')[1].style.display='none';if(document.getElementsByTagName('footer')[0])document.getElementsByTagName('footer')[0].style.display='none';}";
				view.loadUrl(javascripuak2);
				view.loadUrl("javascript:setInterval(hideOther,100);");}
			
			
		}
	}
	
	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		mActivity = (STabActivitygv) getActivity();

	}
}
