// Stand-in for androidx.viewpager's ViewPager: a type only, the app just declares a field of it.
package androidx.viewpager.widget;

/**
 * Unlike androidx's ViewPager, which is a ViewGroup, this one extends Object.
 */
public class ViewPager {
}
