/*
 * Reads zuowen.json from the assets once per instance and parses it with Sreadjson.getzwlist. It
 * then answers topic queries from that list in memory, so every new LDocUtil reads and parses the
 * file again.
 */
package dranevio.caipu1.ldb;

import android.content.Context;

import dranevio.caipu1.mdoel.Zuowen;
import dranevio.caipu1.utils.Sreadjson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The local records: the asset zuowen.json, an array of Zuowen.
 */
public class LDocUtil {
	private ArrayList<Zuowen> mzuowen;

	public LDocUtil(Context context) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = context.getAssets().open("zuowen.json")) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			// A read failure is only logged, and the bytes read so far are still parsed. getzwlist
			// then logs its own error and returns an empty list, so both queries return nothing.
			e.printStackTrace();
		}
		mzuowen = Sreadjson.getzwlist(new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * The distinct topics (fenlei) of the records, in order of first appearance.
	 */
	public List<String> getzuowenhuatibendidata() {
		List<String> huati = new ArrayList<String>();
		for (Zuowen zuowen : mzuowen) {
			// Example: records with topics A, B, A give [A, B].
			if (!huati.contains(zuowen.getFenlei())) {
				huati.add(zuowen.getFenlei());
			}
		}
		return huati;
	}

	/**
	 * The records of one topic, in order.
	 */
	public ArrayList<Zuowen> getzuowenhuatidata(String fenlei) {
		ArrayList<Zuowen> list = new ArrayList<Zuowen>();
		for (Zuowen zuowen : mzuowen) {
			if (zuowen.getFenlei().equals(fenlei)) {
				list.add(zuowen);
			}
		}
		return list;
	}
}
