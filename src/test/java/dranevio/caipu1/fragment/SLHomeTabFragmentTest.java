/*
 * Checks the tab at index 0 of STabActivitygv against a served 首页.json: it fills R.id.box with the
 * slider, the 推荐 grid and one list per section heading, and each tap starts an activity with the
 * tapped record's values, or only toasts once offline.
 */
package dranevio.caipu1.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import dranevio.caipu1.BackendTestBase;
import dranevio.caipu1.FoodDetailActivitygv;
import dranevio.caipu1.R;
import dranevio.caipu1.STabActivitygv;
import dranevio.caipu1.SSecFlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SLHomeTabFragmentTest extends BackendTestBase {
    private STabActivitygv activity;
    private ViewGroup box;

    /**
     * Both tests call this first, since only it sets activity and box. The 其它 record is served
     * too, yet the box ends with four children, so that record gets no section.
     */
    private void showHome() throws Exception {
        serve("首页.json", records("轮播", "s1", "推荐", "r1", "推荐", "r2", "热门菜谱", "h1", "精选专辑", "j1", "其它", "o1"));
        activity = showTab(0);
        box = (ViewGroup) activity.findViewById(R.id.box);
    }

    private void assertDetail(String book, String tupian, String jianjie) {
        Intent intent = nextStarted(activity);
        assertEquals(FoodDetailActivitygv.class.getName(), intent.getComponent().getClassName());
        assertEquals(book, intent.getStringExtra("book"));
        assertEquals(tupian, intent.getStringExtra("tupian"));
        assertEquals(jianjie, intent.getStringExtra("jianjie"));
    }

    @Test
    public void buildsSliderRecommendationsAndListSectionsAndOpensTheTappedRecord() throws Exception {
        showHome();
        assertEquals(4, box.getChildCount());
        assertEquals("热门菜谱", ((TextView) box.getChildAt(2).findViewById(R.id.mtextView)).getText());
        assertEquals("精选专辑", ((TextView) box.getChildAt(3).findViewById(R.id.mtextView)).getText());

        ((ViewGroup) ((ViewGroup) box.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The slider sends s1-c as book and s1-b as jianjie, not the values SHomeTabFragmentTest's
        // tab sends for its slider record.
        assertDetail("s1-c", "http://cdn.example/s1.png", "s1-b");

        AdapterView<?> recommended = (AdapterView<?>) box.getChildAt(1).findViewById(R.id.mshare_grroup);
        recommended.performItemClick(null, 1, 1);
        Intent intent = nextStarted(activity);
        // Unlike the slider and the section lists, a 推荐 cell opens SSecFlActivity with every 推荐 -b
        // value and the tapped index, here 1.
        assertEquals(SSecFlActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(new String[]{"r1-b", "r2-b"}, intent.getStringArrayExtra("data"));
        assertEquals(1, intent.getIntExtra("position", -1));

        AdapterView<?> section = (AdapterView<?>) box.getChildAt(3).findViewById(R.id.SFlowLayout);
        section.performItemClick(null, 0, 0);
        assertDetail("j1-c", "http://cdn.example/j1.png", "j1-b");
    }

    @Test
    public void offlineTapsOnlyToast() throws Exception {
        showHome();
        // Going offline after the tab is built leaves its sections in place; each tap should then
        // toast instead of starting an activity.
        offline();
        ((AdapterView<?>) box.getChildAt(1).findViewById(R.id.mshare_grroup)).performItemClick(null, 0, 0);
        ((AdapterView<?>) box.getChildAt(2).findViewById(R.id.SFlowLayout)).performItemClick(null, 0, 0);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        // Two taps give two toasts, the later one showing the network message, and no intent
        // follows either.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(nextStarted(activity));
    }
}
