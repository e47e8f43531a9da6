/*
 * Writes one string into the caipu1 SharedPreferences file through the Application, so
 * SApplicationController.onCreate must have run. commit writes to disk before it returns.
 */
package dranevio.caipu1.utils;

import android.content.Context;

import dranevio.caipu1.SApplicationController;

/**
 * Values kept in the app's SharedPreferences.
 */
public class SKeys {
	public static void putStrsharevalue(String key, String value) {
		SApplicationController.getInstance().getSharedPreferences("caipu1", Context.MODE_PRIVATE)
				.edit().putString(key, value).commit();
	}
}
