/*
 * Forwards to SNetworkUtils.isNetworkAvailable, so both always give the same answer.
 */
package gdtong;

import android.content.Context;

import dranevio.caipu1.utils.SNetworkUtils;

public class Constants {
	public static boolean isNetworkAvailable(Context context) {
		return SNetworkUtils.isNetworkAvailable(context);
	}
}
