/*
 * Builds the section screen from the data and position extras. The chosen name becomes the title,
 * and each name is wrapped in its own HashMap under the key fenlei for SGridViewAdapter.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import dranevio.caipu1.fragment.SGridViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A section: the chosen name ("data"[ "position" ]) as title, and every name of the section.
 */
public class SSecFlActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qimeng_tab_fragment);
		// data must be non-null and position must lie inside it: a missing array throws
		// NullPointerException, and with three names position 3 throws
		// ArrayIndexOutOfBoundsException.
		String[] data = getIntent().getStringArrayExtra("data");
		int position = getIntent().getIntExtra("position", 0);
		((TextView) findViewById(R.id.mtitle)).setText(data[position]);
		ArrayList<HashMap> items = new ArrayList<HashMap>();
		for (String name : data) {
			HashMap map = new HashMap();
			map.put("fenlei", name);
			items.add(map);
		}
		((GridView) findViewById(R.id.galv_grroup)).setAdapter(new SGridViewAdapter(this, items));
	}
}
