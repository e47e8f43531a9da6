/*
 * Hosts five fragments in R.id.tabcontent and switches them from the bottom RadioGroup. The
 * checked button's index among the group's children picks the fragment, so the buttons must stay
 * in the same order as the fragments array. While SSubFragment is current, key presses go to it.
 */
package dranevio.caipu1;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import dranevio.caipu1.fragment.SFenleiTabFragment;
import dranevio.caipu1.fragment.SHomeTabFragment;
import dranevio.caipu1.fragment.SLFLTabFragment;
import dranevio.caipu1.fragment.SLHomeTabFragment;

/**
 * The launcher: five tabs in one container, switched by the bottom tab bar.
 */
public class STabActivitygv extends SFirstImplementionsActivity {
	public RadioGroup tabLayout;
	/**
	 * Built once with the activity and reused, so switching tabs never rebuilds a fragment.
	 */
	private final Fragment[] fragments = {new SLHomeTabFragment(), new SHomeTabFragment(),
			new SFenleiTabFragment(), new SLFLTabFragment(), new SSubFragment()};
	/**
	 * The fragment now shown; null until the first tab is checked.
	 */
	private Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
		tabLayout = (RadioGroup) findViewById(R.id.tabLayout);
		tabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// indexOfChild needs the buttons to be direct children of the group. A button
				// inside a nested layout gives -1, and the array access then throws.
				showtab(group.indexOfChild(group.findViewById(checkedId)));
			}
		});
		// Checking tab_home fires the listener, which adds the first fragment.
		tabLayout.check(R.id.tab_home);
	}

	/**
	 * Adds a tab's fragment the first time it shows and hides the others, so each keeps its page and
	 * late network answers still find it attached.
	 */
	private void showtab(int index) {
		// RadioGroup.check() reports the same tab twice
		if (fragments[index] == current) {
			return;
		}
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		if (current != null) {
			transaction.hide(current);
		}
		current = fragments[index];
		if (current.isAdded()) {
			transaction.show(current);
		} else {
			transaction.add(R.id.tabcontent, current);
		}
		transaction.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (current instanceof SSubFragment) {
			// super.onKeyDown is skipped here, so on this tab the fragment alone decides what Back
			// does.
			return ((SSubFragment) current).onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
}
