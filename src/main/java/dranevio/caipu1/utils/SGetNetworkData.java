/*
 * Builds one backend address per call and queues a Volley StringRequest on the app-wide queue. It
 * parses the JSON array answer into tingshulist records. setCallBack must come before any answer,
 * or the callback call throws NullPointerException, and a later setCallBack also redirects
 * requests already in flight.
 */
package dranevio.caipu1.utils;

import android.content.Context;
import android.net.Uri;

import dranevio.caipu1.SApplicationController;
import dranevio.caipu1.serializable.tingshulist;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a page of tingshulist records from the backend. The answer reaches the callback that is
 * set when it arrives, on the main thread: page "1" goes to entryactivity, a later page to
 * loadmoredata, a failure to showlayout.
 */
public class SGetNetworkData {
	private EntryActivityCallback mcallback;

	public interface EntryActivityCallback {
		void entryactivity(List<tingshulist> data);
		void loadmoredata(List<tingshulist> data);
		void showlayout();
	}

	public SGetNetworkData(Context context) {
	}

	public void setCallBack(EntryActivityCallback callback) {
		this.mcallback = callback;
	}

	public void getResult(String shouye, String fenlei, String book, final String page, String order) {
		// shouye is percent-encoded into the path, so "a b" becomes "a%20b.json".
		// appendQueryParameter encodes the four parameters, so a space or & inside one cannot
		// split the query.
		String url = Uri.parse("http://www.backend.example/" + Uri.encode(shouye) + ".json").buildUpon()
				.appendQueryParameter("fenlei", fenlei)
				.appendQueryParameter("book", book)
				.appendQueryParameter("page", page)
				.appendQueryParameter("order", order)
				.build().toString();
		StringRequest request = new StringRequest(url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				List<tingshulist> data;
				try {
					// A body that is not a JSON array, or that holds a non-object element, ends in
					// showlayout just like a network error, and neither data callback runs.
					data = parse(response);
				} catch (JSONException e) {
					mcallback.showlayout();
					return;
				}
				// Only the exact string "1" counts as the first page: "01" or a null page goes to
				// loadmoredata.
				if ("1".equals(page)) {
					mcallback.entryactivity(data);
				} else {
					mcallback.loadmoredata(data);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				mcallback.showlayout();
			}
		});
		SApplicationController.getInstance().getRequestQueue().add(request);
	}

	/**
	 * Missing keys become empty strings through optString, and a single bad element fails the
	 * whole page.
	 */
	private static List<tingshulist> parse(String response) throws JSONException {
		JSONArray array = new JSONArray(response);
		List<tingshulist> list = new ArrayList<tingshulist>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			tingshulist item = new tingshulist();
			item.setName(object.optString("name"));
			item.setTupian(object.optString("tupian"));
			item.setContent(object.optString("content"));
			item.setChapter(object.optString("chapter"));
			item.setShouye(object.optString("shouye"));
			item.setBook(object.optString("book"));
			item.setJianjie(object.optString("jianjie"));
			list.add(item);
		}
		return list;
	}
}
