/*
 * Holds the process-wide Volley objects. onCreate stores the Application in a static field.
 * getRequestQueue and getImageLoader build their object on the first call and return that same
 * object afterwards, so every request and picture shares one queue and one memory cache.
 * getInstance returns null until onCreate has run.
 */
package dranevio.caipu1;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The app: one Volley request queue and one image loader for every screen.
 */
public class SApplicationController extends Application {
	private static SApplicationController instance;
	private RequestQueue mRequestQueue;
	private ImageLoader mImageLoader;
	// 插屏广告列表：广告替身不给广告，所以为空
	private ArrayList myList = new ArrayList();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static SApplicationController getInstance() {
		return instance;
	}

	public RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(this);
		}
		return mRequestQueue;
	}

	public ImageLoader getImageLoader() {
		if (mImageLoader == null) {
			// Holds 40 entries, because the default LruCache sizeOf counts each bitmap as 1: the
			// 41st distinct address evicts the least recently used picture.
			final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);
			mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
				@Override
				public Bitmap getBitmap(String url) {
					return cache.get(url);
				}

				@Override
				public void putBitmap(String url, Bitmap bitmap) {
					cache.put(url, bitmap);
				}
			});
		}
		return mImageLoader;
	}

	public ArrayList getMyList() {
		return myList;
	}

	public int getInsertADNum() {
		return myList.size();
	}
}
