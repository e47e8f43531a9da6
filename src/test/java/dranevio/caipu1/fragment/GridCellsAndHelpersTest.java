/*
 * Calls the grid adapters' getView directly, inflating cells against a plain FrameLayout, and
 * calls the helper methods of SHomeTabFragment and SLHomeTabFragment that filter category JSON and
 * build the intents for SSecFlActivity and FoodDetailActivitygv.
 */
package dranevio.caipu1.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dranevio.caipu1.FoodDetailActivitygv;
import dranevio.caipu1.R;
import dranevio.caipu1.SBean.MusicItem;
import dranevio.caipu1.SSecFlActivity;

import com.android.volley.toolbox.NetworkImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GridCellsAndHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A parent to inflate cells against; it is never attached to a window.
     */
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * The picture key is a parameter because SJxGridViewAdapter reads image while the other
     * adapters read images.
     */
    private static ArrayList<HashMap> cells(String pictureKey) {
        ArrayList<HashMap> list = new ArrayList<HashMap>();
        for (String name : new String[]{"川菜", "粤菜"}) {
            HashMap map = new HashMap();
            map.put("fenlei", name);
            map.put(pictureKey, "http://cdn.example/" + name + ".png");
            list.add(map);
        }
        return list;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static String picture(View cell, int id) {
        return ((NetworkImageView) cell.findViewById(id)).getImageURL();
    }

    @Test
    public void gridCellsShowTheirNameAndPicture() {
        // SGridViewAdapter shows only the name.
        View cell = new SGridViewAdapter(context, cells("images")).getView(1, null, parent);
        assertEquals("粤菜", text(cell, R.id.mitemNameGrid));

        cell = new SFenleiGridViewAdapter(context, cells("images")).getView(1, null, parent);
        assertEquals("粤菜", text(cell, R.id.mtext));
        assertEquals("http://cdn.example/粤菜.png", picture(cell, R.id.itemImageNetworkGrid));

        cell = new SJxGridViewAdapter(context, cells("image")).getView(0, null, parent);
        assertEquals("川菜", text(cell, R.id.mjxtextView));
        assertEquals("http://cdn.example/川菜.png", picture(cell, R.id.mjximageview));
    }

    @Test
    public void toggleGridAddsOneCellWhoseBackgroundFollowsTiaopinmore() {
        // The last argument is tiaopinmore; two cells plus one toggle cell give a count of 3.
        SFenleiButtonGridViewAdapter open = new SFenleiButtonGridViewAdapter(context, cells("images"), 1);
        assertEquals(3, open.getCount());
        assertEquals("粤菜", text(open.getView(1, null, parent), R.id.mtext));
        View toggle = open.getView(2, null, parent).findViewById(R.id.mtext);
        // tiaopinmore 1 gives the toggle the title_selected background, and 0 gives
        // title_selectedopen.
        assertEquals(R.drawable.title_selected, shadowOf(toggle.getBackground()).getCreatedFromResId());
        toggle = new SFenleiButtonGridViewAdapter(context, cells("images"), 0).getView(2, null, parent).findViewById(R.id.mtext);
        assertEquals(R.drawable.title_selectedopen, shadowOf(toggle.getBackground()).getCreatedFromResId());

        // a recycled cell takes the word or the plain background of its new slot
        View cell = open.getView(2, open.getView(0, null, parent), parent);
        assertEquals("更多", text(cell, R.id.mtext));
        assertNull(open.getView(0, cell, parent).findViewById(R.id.mtext).getBackground());
    }

    /**
     * a is in category 1; b and c are in category 2.
     */
    private static final String MLIST = "[{\"name\":\"a\",\"images\":\"a.png\",\"wcategory\":1},"
            + "{\"name\":\"b\",\"images\":\"b.png\",\"wcategory\":2},{\"name\":\"c\",\"images\":\"c.png\",\"wcategory\":2}]";

    @Test
    public void homeHelpersPickTheCategoryAndOpenTheScreens() {
        SHomeTabFragment home = new SHomeTabFragment();
        // getAllDatas keeps only the items of the given category, in JSON order; a category no
        // item has gives an empty list.
        ArrayList<MusicItem> items = home.getAllDatas(MLIST, 2);
        assertEquals(2, items.size());
        assertEquals("b", items.get(0).getName());
        assertEquals("c.png", items.get(1).getImages());
        assertEquals(0, home.getAllDatas(MLIST, 3).size());
        // getFistDatas maps name to titles and images to images; category 0 returns all three
        // items.
        ArrayList<HashMap> maps = new SLHomeTabFragment().getFistDatas(MLIST, 1);
        assertEquals(1, maps.size());
        assertEquals("a", maps.get(0).get("titles"));
        assertEquals("a.png", maps.get(0).get("images"));
        assertEquals(3, home.getFistDatas(MLIST, 0).size());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The names of all items go into the data array, with position 0.
        home.sendRedirect_dh(activity, "", "", items);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SSecFlActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(new String[]{"b", "c"}, intent.getStringArrayExtra("data"));
        assertEquals(0, intent.getIntExtra("position", -1));

        // Index 1 picks item c, whose name and picture go in as book and tupian.
        new SLHomeTabFragment().sendRedirectmusic(activity, 1, items);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodDetailActivitygv.class.getName(), intent.getComponent().getClassName());
        assertEquals("c", intent.getStringExtra("book"));
        assertEquals("c.png", intent.getStringExtra("tupian"));
    }
}
