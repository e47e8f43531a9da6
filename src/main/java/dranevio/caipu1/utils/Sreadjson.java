/*
 * Turns JSON array text into SMlist or Zuowen lists, reading fields with optString or optInt, so a
 * missing key gives an empty string or 0. A parse error is logged and the entries built before it
 * are returned, so callers get a possibly partial or empty list, never null.
 */
package dranevio.caipu1.utils;

import dranevio.caipu1.fragment.SMlist;
import dranevio.caipu1.mdoel.Zuowen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the JSON arrays the app reads.
 */
public class Sreadjson {

	/**
	 * Entries {name, images, wcategory}. fvalue 0 keeps all of them; another value keeps only
	 * that wcategory.
	 */
	public List<SMlist> getMlist(String json, int fvalue) {
		List<SMlist> mlist = new ArrayList<SMlist>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				SMlist item = new SMlist();
				item.setName(object.optString("name"));
				item.setImages(object.optString("images"));
				// A missing or non-numeric wcategory reads as 0. With fvalue 3 that entry is
				// dropped; with fvalue 0 every entry is kept.
				item.setWcategory(object.optInt("wcategory"));
				if (fvalue == 0 || item.getWcategory() == fvalue) {
					mlist.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mlist;
	}

	public static ArrayList<Zuowen> getzwlist(String json) {
		ArrayList<Zuowen> list = new ArrayList<Zuowen>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				Zuowen zuowen = new Zuowen();
				zuowen.setBiaoti(object.optString("biaoti"));
				zuowen.setFenlei(object.optString("fenlei"));
				zuowen.setZishu(object.optString("zishu"));
				zuowen.setZuowen(object.optString("zuowen"));
				zuowen.setNianji(object.optString("nianji"));
				zuowen.setContent(object.optString("content"));
				list.add(zuowen);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
