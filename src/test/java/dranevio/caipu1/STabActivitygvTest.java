package dranevio.caipu1;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class STabActivitygvTest extends BackendTestBase {
    @Test
    public void startsOnTheHomeTabAndHidesTheLoadingBarOnceItsDataIsIn() throws Exception {
        STabActivitygv activity = Robolectric.buildActivity(STabActivitygv.class).setup().get();
        LinearLayout box = (LinearLayout) activity.findViewById(R.id.box);
        waitFor(() -> box.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.mainloading).getVisibility());
        assertEquals(R.id.tab_home, activity.tabLayout.getCheckedRadioButtonId());
    }
}
