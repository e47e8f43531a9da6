/*
 * Base activity of STabActivitygv. showloading needs a layout with a mainloading view, or
 * findViewById returns null and the call throws.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.view.View;

/**
 * A screen with a loading bar (id mainloading in its layout) that its tabs show or hide.
 */
public class SFirstImplementionsActivity extends Activity {
	public void showloading(boolean show) {
		findViewById(R.id.mainloading).setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
