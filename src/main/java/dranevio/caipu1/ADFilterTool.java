/*
 * Matches addresses against the adtihurls and adblockurls string arrays, which are loaded from
 * resources on every call and go through one shared substring test.
 */
package dranevio.caipu1;

import android.content.Context;

/**
 * Ad addresses the web tab filters: pictures answered with the placeholder asset murl, and
 * addresses blocked outright.
 */
public class ADFilterTool {
	public static String murl = "adplaceholder.png";

	public static boolean hasAdtih(Context context, String url) {
		return holds(context.getResources().getStringArray(R.array.adtihurls), url);
	}

	public static boolean hasAd(Context context, String url) {
		return holds(context.getResources().getStringArray(R.array.adblockurls), url);
	}

	private static boolean holds(String[] adUrls, String url) {
		for (String adUrl : adUrls) {
			if (url.contains(adUrl)) {
				return true;
			}
		}
		return false;
	}
}
