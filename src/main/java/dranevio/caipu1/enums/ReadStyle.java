/*
 * Five reading styles; get maps an ordinal back and fromString a constant name, and both throw on
 * unknown input.
 */
package dranevio.caipu1.enums;

public enum ReadStyle {
	/** 护眼同款 */
	protectedEye,
	/** 标准 */
	common,
	/** 深蓝色*/
	blueDeep,
	/** 皮革*/
	leather,
	/** 护绿色*/
	breen;
	
	public static ReadStyle get(int ordinal) {
		return ReadStyle.values()[ordinal];
	}
	
	public static ReadStyle fromString(String str) {
		return ReadStyle.valueOf(str);
	}
}
