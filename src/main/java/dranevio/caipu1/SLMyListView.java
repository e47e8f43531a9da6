/*
 * Measures every row, so the scrolling parent does the scrolling instead of the list.
 */
package dranevio.caipu1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that measures to its full height, so it can sit in a ScrollView.
 */
public class SLMyListView extends ListView {
	public SLMyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits the spec's 30 size bits, and with
		// AT_MOST the list reports the height of all its rows.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
	}
}
