/*
 * A plain LinearLayout subclass with only the inflation constructor, so layout XML can name it.
 */
package dranevio.caipu1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A grid section block; the home tabs only declare a field of it.
 */
public class SLayoutGridView extends LinearLayout {
	public SLayoutGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
