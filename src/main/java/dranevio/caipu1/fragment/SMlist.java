/*
 * A mutable holder that Sreadjson.getMlist fills from the JSON keys name, images and wcategory.
 * getMlist filters on wcategory, and MusicItem.frommlist copies the other two fields.
 */
package dranevio.caipu1.fragment;

/**
 * One entry of a category list: name, picture and category number.
 */
public class SMlist {
	private String name;
	private String images;
	private int wcategory;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getImages() {
		return images;
	}
	public void setImages(String images) {
		this.images = images;
	}
	public int getWcategory() {
		return wcategory;
	}
	public void setWcategory(int wcategory) {
		this.wcategory = wcategory;
	}
}
