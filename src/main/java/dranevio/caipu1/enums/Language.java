/*
 * Script choice, rebuilt from a stored ordinal by get or from a constant name by fromString.
 */
package dranevio.caipu1.enums;

public enum Language {
	/** 简体 */
    simplified,
	/** 繁体*/
	traditional;
	
	public static Language get(int ordinal) {
		return Language.values()[ordinal];
	}
	
	public static Language fromString(String str) {
		return Language.valueOf(str);
	}
}
