/*
 * Drives single screens and custom views with Robolectric and no backend: the feedback form, the
 * search header, the category block built from a listener, and the two detail screens fed by
 * intent extras.
 */
package dranevio.caipu1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndViewsTest {
    @Test
    public void feedbackThanksAndCloses() {
        SFeedBack feedback = Robolectric.buildActivity(SFeedBack.class).setup().get();
        ((EditText) feedback.findViewById(R.id.help_feedback)).setText("多些汤羹");
        // Submitting the text shows the thanks toast and finishes the form.
        feedback.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void searchHeaderOpensClosesAndHandsTheTextOnForEnterAndTheSearchAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Hosted in a plain Activity so the header is tested without the launcher.
        SCeshiView header = new SCeshiView(activity);
        activity.setContentView(header);
        List<String> searched = new ArrayList<String>();
        header.setoneditsearchlister(searched::add);
        EditText edit = (EditText) header.findViewById(R.id.edit_search);
        View icon = header.findViewById(R.id.search_bar);
        // Each icon click toggles the edit field; the third click leaves it open for typing.
        icon.performClick();
        assertEquals(View.VISIBLE, edit.getVisibility());
        icon.performClick();
        assertEquals(View.GONE, edit.getVisibility());
        icon.performClick();

        edit.setText("鱼");
        // The search action hands the current text to the listener.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        edit.setText("汤");
        // An Enter key-down hands on the new text too, while IME_ACTION_DONE hands on nothing,
        // which is why exactly two entries are recorded.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("鱼", "汤"), searched);

        // Closing from code hides the field, and the next icon click opens it again, so the toggle
        // stays in step with the visibility.
        header.hideeditsearch();
        assertEquals(View.GONE, edit.getVisibility());
        icon.performClick();
        assertEquals(View.VISIBLE, edit.getVisibility());
    }

    @Test
    public void categoryBlockFillsFromItsListenerAndReportsTheTappedCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SFenleiGridView block = new SFenleiGridView(activity);
        ArrayList<HashMap> cells = new ArrayList<HashMap>();
        for (String name : new String[]{"川菜", "粤菜"}) {
            HashMap map = new HashMap();
            map.put("fenlei", name);
            map.put("images", "http://cdn.example/" + name + ".png");
            cells.add(map);
        }
        int[] tapped = {-1};
        // The listener supplies the cell layout, the heading and the cells, and receives the
        // tapped position.
        block.setongridlayoutlister(new SFenleiGridView.setgridlayoutlister() {
            public int getlayout() {
                return R.layout.lineimagetitlegridview;
            }
            public String gettextviewdata() {
                return "菜系";
            }
            public ArrayList<HashMap> gethashmapdata() {
                return cells;
            }
            public void onclick(int positon) {
                tapped[0] = positon;
            }
        });
        // FenLeiinitUI reads everything from the listener, so the listener must be set first.
        block.FenLeiinitUI();
        assertEquals("菜系", ((TextView) block.findViewById(R.id.mtextView)).getText());
        // The header picture is a fixed address, not one taken from a cell.
        assertEquals("http://cdn.example/category.png", ((NetworkImageView) block.findViewById(R.id.mimageview)).getImageURL());
        GridView grid = (GridView) block.findViewById(R.id.share_grroup);
        assertEquals(2, grid.getCount());
        // Position 1 reaches onclick unchanged.
        grid.performItemClick(null, 1, 1);
        assertEquals(1, tapped[0]);
    }

    @Test
    public void detailScreensShowWhatTheirExtrasName() {
        // The extras book, tupian and jianjie go to the title, the picture and the description.
        Intent intent = new Intent().putExtra("book", "番茄炒蛋").putExtra("tupian", "http://cdn.example/p.png").putExtra("jianjie", "酸甜");
        FoodDetailActivitygv food = Robolectric.buildActivity(FoodDetailActivitygv.class, intent).setup().get();
        assertEquals("番茄炒蛋", ((TextView) food.findViewById(R.id.mtextView)).getText());
        assertEquals("http://cdn.example/p.png", ((NetworkImageView) food.findViewById(R.id.mimageview)).getImageURL());
        assertEquals("酸甜", ((TextView) food.findViewById(R.id.mjianjie)).getText());

        // The title shows the entry at position, and the grid gets one cell per entry with its
        // name under fenlei.
        intent = new Intent().putExtra("data", new String[]{"早餐", "午餐", "晚餐"}).putExtra("position", 1);
        SSecFlActivity section = Robolectric.buildActivity(SSecFlActivity.class, intent).setup().get();
        assertEquals("午餐", ((TextView) section.findViewById(R.id.mtitle)).getText());
        GridView grid = (GridView) section.findViewById(R.id.galv_grroup);
        assertEquals(3, grid.getCount());
        assertEquals("晚餐", ((HashMap) grid.getItemAtPosition(2)).get("fenlei"));
    }
}
