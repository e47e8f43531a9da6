/*
 * Checks that the tab at index 1 of STabActivitygv, given a served 首页.json of six records, fills
 * R.id.box with the slider first, the 推荐 grid second and titled grids after them. It then taps a
 * slide and two grid cells, and checks the target and extras of each activity they start.
 */
package dranevio.caipu1.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import dranevio.caipu1.BackendTestBase;
import dranevio.caipu1.FoodDetailActivitygv;
import dranevio.caipu1.R;
import dranevio.caipu1.STabActivitygv;

import org.junit.Test;

public class SHomeTabFragmentTest extends BackendTestBase {
    @Test
    public void buildsSliderRecommendationsAndOneGridPerHeadingAndOpensTheTappedRecord() throws Exception {
        serve("首页.json", records("轮播", "s1", "推荐", "r1", "推荐", "r2", "轻松段子", "q1", "其实我还好", "k1", "其实我还好", "k2"));
        STabActivitygv activity = showTab(1);
        ViewGroup box = (ViewGroup) tabView(activity).findViewById(R.id.box);
        assertEquals(9, box.getChildCount());
        assertEquals("轻松段子", ((TextView) box.getChildAt(2).findViewById(R.id.mtextView)).getText());
        // Child 3 is expected to show an empty title, unlike its neighbours at 2 and 8.
        assertEquals("", ((TextView) box.getChildAt(3).findViewById(R.id.mtextView)).getText());
        assertEquals("其实我还好", ((TextView) box.getChildAt(8).findViewById(R.id.mtextView)).getText());

        ((ViewGroup) ((ViewGroup) box.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(FoodDetailActivitygv.class.getName(), intent.getComponent().getClassName());
        // This tab sends the record's bare id s1 as book and s1-j as jianjie, while the tab in
        // SLHomeTabFragmentTest sends s1-c and s1-b for its slider record.
        assertEquals("s1", intent.getStringExtra("book"));
        assertEquals("http://cdn.example/s1.png", intent.getStringExtra("tupian"));
        assertEquals("s1-j", intent.getStringExtra("jianjie"));

        ((AdapterView<?>) box.getChildAt(1).findViewById(R.id.mshare_grroup)).performItemClick(null, 0, 0);
        intent = nextStarted(activity);
        // A 推荐 cell passes the -b values of all 推荐 records, in served order, plus the tapped
        // index, rather than the one record tapped.
        assertArrayEquals(new String[]{"r1-b", "r2-b"}, intent.getStringArrayExtra("data"));
        assertEquals(0, intent.getIntExtra("position", -1));

        ((AdapterView<?>) box.getChildAt(8).findViewById(R.id.share_grroup)).performItemClick(null, 1, 1);
        intent = nextStarted(activity);
        // Cell 1 of the last grid is the second 其实我还好 record, k2.
        assertEquals("k2", intent.getStringExtra("book"));
        assertEquals("k2-j", intent.getStringExtra("jianjie"));
    }
}
