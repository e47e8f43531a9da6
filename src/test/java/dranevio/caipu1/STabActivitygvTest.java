/*
 * Covers the launcher: its start on the home tab, switching through all five tabs, and Volley
 * answers that arrive only after the launcher has been destroyed.
 */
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

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class STabActivitygvTest extends BackendTestBase {
    @Test
    public void startsOnTheHomeTabHidesTheLoadingBarAndSwitchesTabs() throws Exception {
        // One home record is enough to fill the box, which is the sign that the first fetch
        // answered.
        serve("首页.json", records("推荐", "a"));
        STabActivitygv activity = Robolectric.buildActivity(STabActivitygv.class).setup().get();
        LinearLayout box = (LinearLayout) activity.findViewById(R.id.box);
        waitFor(() -> box.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.mainloading).getVisibility());

        Class<?>[] tabs = {SLHomeTabFragment.class, SHomeTabFragment.class, SFenleiTabFragment.class,
                SLFLTabFragment.class, SSubFragment.class};
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.tabcontent);
        // Going from the last tab to the first, each switch must leave exactly one visible child
        // in tabcontent even though hidden tabs keep their views; the class shown for tab 0 is not
        // asserted.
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
        // Back on tab 0, its box and the view two levels above it are visible again.
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.VISIBLE, ((View) box.getParent().getParent()).getVisibility());
    }

    @Test
    public void answersThatArriveAfterTheLauncherClosedAreDropped() throws Exception {
        serve("首页.json", records("轮播", "s", "推荐", "a", "轻松段子", "b", "热门菜谱", "c"));
        serve("分类.json", records("荔枝", "l", "精选", "x", "调频", "t"));
        int[] finished = {0};
        // The app-wide queue counts every request that finishes.
        RequestQueue queue = SApplicationController.getInstance().getRequestQueue();
        queue.addRequestFinishedListener(request -> finished[0]++);
        // Stopping the queue holds the requests the tabs send until after the launcher is
        // destroyed.
        queue.stop();
        ActivityController<STabActivitygv> launcher = Robolectric.buildActivity(STabActivitygv.class).setup();
        ((RadioButton) launcher.get().tabLayout.getChildAt(1)).setChecked(true);
        ((RadioButton) launcher.get().tabLayout.getChildAt(2)).setChecked(true);
        // Lets the switches to tabs 1 and 2 create their fragments and queue their fetches.
        shadowOf(Looper.getMainLooper()).idle();
        launcher.pause().stop().destroy();
        queue.start();
        // Three requests must finish; delivering them to destroyed screens must not throw, since
        // an exception on the main looper would fail the test.
        waitFor(() -> finished[0] == 3);
    }
}
