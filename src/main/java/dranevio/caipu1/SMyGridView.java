/*
 * Measures all its cells at once, so the scrolling parent does the scrolling, as SLMyListView does
 * for rows.
 */
package dranevio.caipu1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView that measures to its full height, so it can sit in a ScrollView.
 */
public class SMyGridView extends GridView {
	public SMyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The largest size that fits the spec's 30 size bits, with AT_MOST, so the grid reports
		// the full height of its rows.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
	}
}
