/*
 * Opens tab 2 against a served category JSON and checks the blocks built into its box: the 荔枝
 * grid, the headed grids, and the 调频 grid whose toggle cell folds it open or shut and stores a
 * preference. The other tests call the fragment's data helpers and setGridViewMatchParent
 * directly, without a screen.
 */
package dranevio.caipu1.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import dranevio.caipu1.BackendTestBase;
import dranevio.caipu1.R;
import dranevio.caipu1.STabActivitygv;
import dranevio.caipu1.SSecFlActivity;
import dranevio.caipu1.serializable.tingshulist;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SFenleiTabFragmentTest extends BackendTestBase {
    @Test
    public void buildsTheSectionTheHeadedGridsAndOpensTheTappedSection() throws Exception {
        // Three 荔枝 records, one 精选 record and five 调频 records; the last shouye has a trailing
        // space, so exact matching keeps it out of every block.
        serve("分类.json", records("荔枝", "l1", "调频", "t1", "荔枝", "l2", "精选", "x1", "荔枝", "l3",
                "调频", "t2", "调频", "t3", "调频", "t4", "调频", "t5", "荔枝 ", "not"));
        STabActivitygv activity = showTab(2);
        ViewGroup box = (ViewGroup) tabView(activity).findViewById(R.id.box);
        // Six blocks in the box, the headed ones showing their title in help_title.
        assertEquals(6, box.getChildCount());
        assertEquals("荔枝", ((TextView) box.getChildAt(0).findViewById(R.id.mtextView)).getText());
        assertEquals("精选", ((TextView) box.getChildAt(1).findViewById(R.id.help_title)).getText());
        // The grid under the 精选 heading holds its one record.
        assertEquals(1, ((GridView) box.getChildAt(2).findViewById(R.id.jxfenleishare_grroup)).getCount());
        assertEquals("调频", ((TextView) box.getChildAt(3).findViewById(R.id.help_title)).getText());

        GridView section = (GridView) box.getChildAt(0).findViewById(R.id.fenleishare_grroup);
        // Tapping position 2 opens SSecFlActivity with every 荔枝 book and that position.
        section.performItemClick(null, 2, 2);
        Intent intent = nextStarted(activity);
        assertEquals(SSecFlActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(new String[]{"l1-b", "l2-b", "l3-b"}, intent.getStringArrayExtra("data"));
        assertEquals(2, intent.getIntExtra("position", -1));

        GridView tiaopin = (GridView) box.getChildAt(4).findViewById(R.id.fenleishare_grroup);
        // Five records less the last three leave two cells, plus the toggle cell.
        assertEquals(3, tiaopin.getCount());
        // Tapping the toggle shows all five plus the toggle, stores 1 under cur_tiaopinmore in the
        // caipu1 preferences, and starts no screen.
        tiaopin.performItemClick(tiaopin.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, tiaopin.getCount());
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("caipu1", Context.MODE_PRIVATE).getString("cur_tiaopinmore", null));
        assertNull(nextStarted(activity));
        // The toggle is now at position 5; tapping it folds the grid back to three cells.
        tiaopin.performItemClick(tiaopin.getChildAt(5), 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tiaopin.getCount());

        // A record cell opens SSecFlActivity with all five books, not just the ones shown before.
        tiaopin.performItemClick(tiaopin.getChildAt(0), 0, 0);
        assertArrayEquals(new String[]{"t1-b", "t2-b", "t3-b", "t4-b", "t5-b"}, nextStarted(activity).getStringArrayExtra("data"));
    }

    private static List<tingshulist> items(int count) {
        List<tingshulist> list = new ArrayList<tingshulist>();
        for (int i = 0; i < count; i++) {
            tingshulist item = new tingshulist();
            item.setBook("b" + i);
            item.setTupian("p" + i);
            list.add(item);
        }
        return list;
    }

    @Test
    public void gridMapsKeepTheirKeysAndTheShortListDropsTheLastThree() {
        SFenleiTabFragment fragment = new SFenleiTabFragment();
        // initgdviewdata puts book under fenlei and tupian under images; the jx variant uses image
        // instead.
        HashMap cell = fragment.initgdviewdata(items(2)).get(1);
        assertEquals("b1", cell.get("fenlei"));
        assertEquals("p1", cell.get("images"));
        cell = fragment.jxinitgdviewdata(items(2)).get(1);
        assertEquals("p1", cell.get("image"));
        assertNull(cell.get("images"));
        assertEquals(5, fragment.initgdmoreviewdata(items(5)).size());
        // initdiantaigdviewdata drops the last three items: five give two, and three or fewer give
        // none.
        assertEquals(2, fragment.initdiantaigdviewdata(items(5)).size());
        assertEquals("b1", fragment.initdiantaigdviewdata(items(5)).get(1).get("fenlei"));
        assertEquals(0, fragment.initdiantaigdviewdata(items(3)).size());
        assertEquals(0, fragment.initdiantaigdviewdata(items(2)).size());
    }

    @Test
    public void setGridViewMatchParentAddsOneCellHeightPerRowOfFive() {
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        grid.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 7));
        SFenleiTabFragment.setGridViewMatchParent(grid);
        // With no adapter the height is left as it was.
        assertEquals(7, grid.getLayoutParams().height);

        ArrayList<HashMap> cells = new ArrayList<HashMap>();
        for (int i = 0; i < 11; i++) {
            HashMap map = new HashMap();
            map.put("fenlei", "f" + i);
            cells.add(map);
        }
        SGridViewAdapter adapter = new SGridViewAdapter(RuntimeEnvironment.getApplication(), cells);
        grid.setAdapter(adapter);
        SFenleiTabFragment.setGridViewMatchParent(grid);
        View cell = adapter.getView(0, null, grid);
        cell.measure(0, 0);
        // Eleven cells in rows of five take three rows, so the height becomes three measured cell
        // heights.
        assertEquals(3 * cell.getMeasuredHeight(), grid.getLayoutParams().height);
    }
}
