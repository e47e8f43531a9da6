/*
 * Reuses STuijianGridViewAdapter's cell for list rows and fills it from the same HashMap keys.
 */
package dranevio.caipu1.fragment;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A list section row: the same picture, name and description as a section cell.
 */
public class SListViewAdapter extends STuijianGridViewAdapter {
	public SListViewAdapter(Context context, ArrayList<HashMap> listitem, int type) {
		super(context, listitem);
	}
}
