package dranevio.caipu1.utils;

import dranevio.caipu1.SApplicationController;

/**
 * Values kept in the app's SharedPreferences.
 */
public class SKeys {
	public static void putStrsharevalue(String key, String value) {
		SApplicationController.getInstance().getSharedPreferences("caipu1", 0)
				.edit().putString(key, value).commit();
	}
}
