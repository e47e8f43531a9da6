/*
 * Adds nothing to SFenleiGridViewAdapter, so the recommendation grid shows the category grid's
 * cell, filled from the same HashMap keys.
 */
package dranevio.caipu1.fragment;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The recommendation grid: picture ("images") and name ("fenlei") per cell, as the category grid.
 */
public class STujFirstGridViewAdapter extends SFenleiGridViewAdapter {
	public STujFirstGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
		super(context, listitem);
	}
}
