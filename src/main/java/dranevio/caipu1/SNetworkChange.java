/*
 * Checks connectivity on every broadcast it receives and shows a short toast only when no network
 * is connected; nothing is shown when the network comes back.
 */
package dranevio.caipu1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import dranevio.caipu1.utils.SNetworkUtils;

/**
 * Tells the user when the network is gone.
 */
public class SNetworkChange extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (!SNetworkUtils.isNetworkAvailable(context)) {
			Toast.makeText(context, "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
		}
	}
}
