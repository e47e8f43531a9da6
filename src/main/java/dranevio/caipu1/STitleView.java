/*
 * Starts in the normal colour. setSelectedState paints state 1 red and every other value dark
 * grey, not just 0. index is only stored for callers.
 */
package dranevio.caipu1;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A title tab: its index, and its colour for the selected (1) or normal (0) state.
 */
public class STitleView extends TextView {
	private int index;

	public STitleView(Context context) {
		super(context);
		setSelectedState(0);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setSelectedState(int state) {
		setTextColor(state == 1 ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
	}
}
