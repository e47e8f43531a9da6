/*
 * Shows one recipe from its Intent extras, with the picture fetched through the app-wide
 * ImageLoader so it shares that loader's memory cache with the other screens.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A recipe: its name ("book"), picture ("tupian") and summary ("jianjie").
 */
public class FoodDetailActivitygv extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ids below must exist in layout fooddetail, or findViewById returns null and the call
		// on it throws.
		setContentView(R.layout.fooddetail);
		((TextView) findViewById(R.id.mtextView)).setText(getIntent().getStringExtra("book"));
		((NetworkImageView) findViewById(R.id.mimageview)).setImageUrl(getIntent().getStringExtra("tupian"),
				SApplicationController.getInstance().getImageLoader());
		((TextView) findViewById(R.id.mjianjie)).setText(getIntent().getStringExtra("jianjie"));
	}
}
