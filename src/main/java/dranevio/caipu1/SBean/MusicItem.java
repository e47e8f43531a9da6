/*
 * A Serializable copy of an SMlist's name and picture, made through frommlist; wcategory is not
 * copied.
 */
package dranevio.caipu1.SBean;

import dranevio.caipu1.fragment.SMlist;

import java.io.Serializable;

/**
 * An item handed between screens: its name and picture.
 */
public class MusicItem implements Serializable {
	private String name;
	private String images;

	public static MusicItem frommlist(SMlist mlist) {
		MusicItem item = new MusicItem();
		item.name = mlist.getName();
		item.images = mlist.getImages();
		return item;
	}

	public String getName() {
		return name;
	}

	public String getImages() {
		return images;
	}
}
