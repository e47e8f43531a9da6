package dranevio.caipu1.fragment;

import android.widget.BaseAdapter;

/**
 * A grid adapter type; the home tabs only declare a field of it.
 */
public abstract class SOGridViewAdapter extends BaseAdapter {
}
