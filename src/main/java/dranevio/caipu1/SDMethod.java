/*
 * Downloads a page into memory over HttpURLConnection and extracts one regex group; SMyTask calls
 * it with a pattern that captures the whole page.
 */
package dranevio.caipu1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SDMethod {
	/**
	 * Fetches the page (UTF-8) and returns group 1 of the first match of regex. Throws when the
	 * page can't be had or nothing matches.
	 */
	public static String getBlogNetDate(String url, String regex) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Ten-second limits on connecting and on each wait for data, so a dead server ends in an
		// exception instead of blocking the calling thread.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = conn.getInputStream()) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} finally {
			conn.disconnect();
		}
		Matcher matcher = Pattern.compile(regex).matcher(out.toString("UTF-8"));
		if (!matcher.find()) {
			throw new Exception("no match for " + regex + " in " + url);
		}
		// Throws IndexOutOfBoundsException if regex has no capturing group.
		return matcher.group(1);
	}
}
