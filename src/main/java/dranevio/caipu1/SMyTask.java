/*
 * Runs SDMethod.getBlogNetDate off the main thread and posts the page text through the Handler. A
 * failure is only logged, so the handler then gets no message at all.
 */
package dranevio.caipu1;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

/**
 * Fetches the first URL's page and hands its text to the handler as message 0.
 */
public class SMyTask extends AsyncTask<String, Void, String> {
	private Handler mhandler;

	public SMyTask(Handler handler) {
		this.mhandler = handler;
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			// (?s) lets . match newlines, so group 1 spans the whole page.
			return SDMethod.getBlogNetDate(urls[0], "(?s)(.*)");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String html) {
		if (html != null) {
			mhandler.sendMessage(mhandler.obtainMessage(0, html));
		}
	}
}
