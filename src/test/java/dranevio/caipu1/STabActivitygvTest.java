package dranevio.caipu1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import dranevio.caipu1.fragment.SFenleiTabFragment;
import dranevio.caipu1.fragment.SHomeTabFragment;
import dranevio.caipu1.fragment.SLFLTabFragment;
import dranevio.caipu1.fragment.SLHomeTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class STabActivitygvTest extends BackendTestBase {
    @Test
    public void startsOnTheHomeTabHidesTheLoadingBarAndSwitchesTabs() throws Exception {
        serve("首页.json", records("推荐", "a"));
        STabActivitygv activity = Robolectric.buildActivity(STabActivitygv.class).setup().get();
        LinearLayout box = (LinearLayout) activity.findViewById(R.id.box);
        waitFor(() -> box.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.mainloading).getVisibility());

        Class<?>[] tabs = {SLHomeTabFragment.class, SHomeTabFragment.class, SFenleiTabFragment.class,
                SLFLTabFragment.class, SSubFragment.class};
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.tabcontent);
        for (int i = tabs.length - 1; i >= 0; i--) {
            ((RadioButton) activity.tabLayout.getChildAt(i)).setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getFragmentManager().findFragmentById(R.id.tabcontent);
            if (i > 0) {
                assertEquals(tabs[i], shown.getClass());
            }
            int visible = 0;
            for (int j = 0; j < content.getChildCount(); j++) {
                visible += content.getChildAt(j).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals(1, visible);
        }
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.VISIBLE, ((View) box.getParent().getParent()).getVisibility());
    }
}
