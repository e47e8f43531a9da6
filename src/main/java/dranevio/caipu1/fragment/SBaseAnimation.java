/*
 * Contract for supplying the animators to run on a given view.
 */
package dranevio.caipu1.fragment;

import android.animation.Animator;
import android.view.View;

public interface SBaseAnimation {
	abstract public Animator[] getAnimators(View view);
}
