/*
 * Builds Intents for the list screens: the section screen gets all the names as a String array,
 * and the detail screen gets one item's name and picture.
 */
package dranevio.caipu1;

import android.content.Context;
import android.content.Intent;

import dranevio.caipu1.SBean.MusicItem;

import java.util.ArrayList;

/**
 * Opens the screens for a list of items.
 */
public class SUIHelper {
	/**
	 * Opens SSecFlActivity with every item's name as "data", the first one chosen.
	 */
	public static void startsublistActivity(Context context, String title, String fenlei, ArrayList<MusicItem> list) {
		// Names keep list order, so position 0 below is the first item. The list must not be
		// empty, because SSecFlActivity reads data[0] for its title.
		String[] data = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			data[i] = list.get(i).getName();
		}
		Intent intent = new Intent(context, SSecFlActivity.class);
		intent.putExtra("data", data);
		intent.putExtra("position", 0);
		context.startActivity(intent);
	}

	public static void startsubdhlistActivity(Context context, String title, String fenlei, ArrayList<MusicItem> list) {
		startsublistActivity(context, title, fenlei, list);
	}

	/**
	 * Opens FoodDetailActivitygv for the item at position.
	 */
	public static void startMusicActivity(Context context, int position, ArrayList<MusicItem> list) {
		// position must lie inside list. No jianjie extra is put, so FoodDetailActivitygv shows an
		// empty summary.
		Intent intent = new Intent(context, FoodDetailActivitygv.class);
		intent.putExtra("book", list.get(position).getName());
		intent.putExtra("tupian", list.get(position).getImages());
		context.startActivity(intent);
	}
}
