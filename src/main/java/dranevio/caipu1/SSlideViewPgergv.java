/*
 * initUI asks the listener for the items and makes one NetworkImageView per item through the
 * shared ImageLoader. It places them in a LinearLayout that replaces the scroll view's content.
 * Each tap reports the item's index to the same listener.
 */
package dranevio.caipu1;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dranevio.caipu1.serializable.tingshulist;

import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

/**
 * The slider (轮播): one picture per item in a horizontal strip. A tap on item i calls onclick(i).
 */
public class SSlideViewPgergv extends HorizontalScrollView {
	/**
	 * Must be set before initUI and before any tap, or those calls throw NullPointerException.
	 */
	private setslidelister msetslidelister;

	public interface setslidelister {
		void onclick(int position);
		List<tingshulist> getinitimageview();
	}

	public SSlideViewPgergv(Context context) {
		super(context);
	}

	public void setonslidelister(setslidelister listener) {
		this.msetslidelister = listener;
	}

	/**
	 * Call after setonslidelister: it reads the items from the listener.
	 */
	public void initUI() {
		LinearLayout strip = new LinearLayout(getContext());
		List<tingshulist> items = msetslidelister.getinitimageview();
		// 300 dp in pixels: at density 2.0 each picture is 600 px wide and 300 px high (width /
		// 2).
		int width = (int) (getResources().getDisplayMetrics().density * 300);
		for (int i = 0; i < items.size(); i++) {
			// The click listener needs a final copy of i, because the loop variable itself keeps
			// changing.
			final int position = i;
			NetworkImageView image = new NetworkImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setImageUrl(items.get(i).getTupian(), SApplicationController.getInstance().getImageLoader());
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msetslidelister.onclick(position);
				}
			});
			strip.addView(image, new LinearLayout.LayoutParams(width, width / 2));
		}
		// Clearing first lets initUI run again, because a HorizontalScrollView accepts only one
		// direct child.
		removeAllViews();
		addView(strip);
	}
}
