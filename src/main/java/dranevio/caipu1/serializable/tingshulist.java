/*
 * A Serializable record built by SGetNetworkData.parse from the JSON keys with the same names,
 * each set to an empty string when its key is missing. SSlideViewPgergv loads tupian as the
 * picture address for each slide. Being Serializable, a record or a list of records can be put
 * into an Intent or a Bundle.
 */
package dranevio.caipu1.serializable;

import java.io.Serializable;

/**
 * One record of the backend's lists. shouye is the heading it is shown under.
 */
public class tingshulist implements Serializable {
	private String name;
	private String tupian;
	private String content;
	private String chapter;
	private String shouye;
	private String book;
	private String jianjie;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTupian() {
		return tupian;
	}
	public void setTupian(String tupian) {
		this.tupian = tupian;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getChapter() {
		return chapter;
	}
	public void setChapter(String chapter) {
		this.chapter = chapter;
	}
	public String getShouye() {
		return shouye;
	}
	public void setShouye(String shouye) {
		this.shouye = shouye;
	}
	public String getBook() {
		return book;
	}
	public void setBook(String book) {
		this.book = book;
	}
	public String getJianjie() {
		return jianjie;
	}
	public void setJianjie(String jianjie) {
		this.jianjie = jianjie;
	}
}
