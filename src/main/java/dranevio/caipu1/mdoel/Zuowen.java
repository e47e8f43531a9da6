/*
 * A plain holder for one record of zuowen.json, filled by Sreadjson.getzwlist from keys with the
 * same names. optString stores a non-null string even for a missing key, so for parsed records
 * getFenlei never returns null and LDocUtil's equals call on it cannot throw.
 */
package dranevio.caipu1.mdoel;

/**
 * One local record: title, topic, word count, text, grade and content.
 */
public class Zuowen {
	private String biaoti;
	private String fenlei;
	private String zishu;
	private String zuowen;
	private String nianji;
	private String content;

	public String getBiaoti() {
		return biaoti;
	}
	public void setBiaoti(String biaoti) {
		this.biaoti = biaoti;
	}
	public String getFenlei() {
		return fenlei;
	}
	public void setFenlei(String fenlei) {
		this.fenlei = fenlei;
	}
	public String getZishu() {
		return zishu;
	}
	public void setZishu(String zishu) {
		this.zishu = zishu;
	}
	public String getZuowen() {
		return zuowen;
	}
	public void setZuowen(String zuowen) {
		this.zuowen = zuowen;
	}
	public String getNianji() {
		return nianji;
	}
	public void setNianji(String nianji) {
		this.nianji = nianji;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
