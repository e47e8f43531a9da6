/*
 * Checks that the tab at index 3 shows three topics with no file served, and that tapping one
 * opens SLFlHuaActivity, which titles itself and lists entries for the topic named in the intent.
 */
package dranevio.caipu1.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import dranevio.caipu1.BackendTestBase;
import dranevio.caipu1.R;
import dranevio.caipu1.SLFlHuaActivity;
import dranevio.caipu1.STabActivitygv;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SLFLTabFragmentTest extends BackendTestBase {
    @Test
    public void listsTheLocalTopicsAndOpensTheTappedTopicsTitles() throws Exception {
        STabActivitygv activity = showTab(3);
        GridView grid = (GridView) activity.findViewById(R.id.galv_grroup);
        assertEquals(3, grid.getCount());
        grid.performItemClick(null, 1, 1);
        Intent intent = nextStarted(activity);
        assertEquals(SLFlHuaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("汤羹", intent.getStringExtra("fenleitext"));

        // The topic screen is built from the very intent the tap produced, so the fenleitext extra
        // is checked end to end rather than through a hand-made intent.
        SLFlHuaActivity topic = Robolectric.buildActivity(SLFlHuaActivity.class, intent).setup().get();
        assertEquals("汤羹", ((TextView) topic.findViewById(R.id.mtextView)).getText());
        ListView titles = (ListView) topic.findViewById(R.id.SFlowLayout);
        assertEquals(2, titles.getCount());
        assertEquals("紫菜蛋花汤", titles.getItemAtPosition(0));
        assertEquals("玉米排骨汤", titles.getItemAtPosition(1));
    }
}
