/*
 * Asks ConnectivityManager for the active network. With none, getActiveNetworkInfo returns null
 * and the answer is false, and a network that is still connecting also gives false.
 */
package dranevio.caipu1.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SNetworkUtils {
	/**
	 * True while the device has a connected network.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
