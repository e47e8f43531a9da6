/*
 * Lists the local records of one topic. The topic arrives as the fenleitext extra, LDocUtil
 * filters zuowen.json by it, and SCreateDataFactory.createUpdateData turns those records into the
 * list's rows.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dranevio.caipu1.ldb.LDocUtil;

/**
 * A topic ("fenleitext"): its name as title and the titles of its local records.
 */
public class SLFlHuaActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tuijianlistview);
		// A missing extra is null; getzuowenhuatidata then matches no record and returns an empty
		// list.
		String fenleitext = getIntent().getStringExtra("fenleitext");
		((TextView) findViewById(R.id.mtextView)).setText(fenleitext);
		((ListView) findViewById(R.id.SFlowLayout)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1,
				SCreateDataFactory.createUpdateData(0, 0, new LDocUtil(this).getzuowenhuatidata(fenleitext))));
	}
}
