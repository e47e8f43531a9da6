/*
 * Runs SDetailNewsDao and SDetailTingShu against the Robolectric application's database: items
 * built from a single key are inserted, then read back to check which stored value reaches which
 * getter, paging by offset and count, existence checks and deletion.
 */
package dranevio.caipu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dranevio.caipu1.mdoel.Zuowen;
import dranevio.caipu1.serializable.tingshulist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Every field is derived from biaoti, so a read back shows which stored value landed in which
     * getter.
     */
    private static Zuowen zuowen(String biaoti) {
        Zuowen item = new Zuowen();
        item.setBiaoti(biaoti);
        item.setFenlei(biaoti + "-f");
        item.setZishu("100");
        item.setZuowen(biaoti + "-z");
        item.setNianji("简单");
        return item;
    }

    /**
     * The name set here reads back through getChapter, not through a name getter.
     */
    private static tingshulist entry(String name) {
        tingshulist item = new tingshulist();
        item.setName(name);
        item.setTupian(name + ".png");
        item.setContent(name + "-c");
        return item;
    }

    @Test
    public void favouritesInsertFindPageAndDelete() {
        SDetailNewsDao dao = new SDetailNewsDao(RuntimeEnvironment.getApplication());
        for (String biaoti : new String[]{"a", "b", "c", "d"}) {
            dao.insertDetsilNews(zuowen(biaoti));
        }
        assertTrue(dao.findCollection("b"));
        assertFalse(dao.findCollection("x"));
        // Offset 1 and count 2 over insertion order a, b, c, d give b then c; offset 3 leaves only
        // d, so a count past the end just returns fewer rows.
        List<Zuowen> page = dao.findSelected(1, 2);
        assertEquals(2, page.size());
        assertEquals("b", page.get(0).getBiaoti());
        assertEquals("b-f", page.get(0).getFenlei());
        assertEquals("b-z", page.get(0).getZuowen());
        assertEquals("c", page.get(1).getBiaoti());
        assertEquals(1, dao.findSelected(3, 10).size());
        dao.del("b");
        assertFalse(dao.findCollection("b"));
        // With b deleted the order is a, c, d, so offset 1 is now c.
        assertEquals("c", dao.findSelected(1, 1).get(0).getBiaoti());
    }

    @Test
    public void savedAndHistoryEntriesReadTheNameBackAndDeleteAllKeepsHistory() {
        SDetailTingShu dao = new SDetailTingShu(RuntimeEnvironment.getApplication());
        dao.insertDetsilNews(entry("n1"));
        dao.insertDetsilNews(entry("n2"));
        dao.insertDetsilNews(entry("n3"));
        dao.insertDetsilHistroy(entry("h1"));
        List<tingshulist> all = dao.findallSelected();
        // The history insert is kept apart from the saved list, which holds only the three saved
        // entries.
        assertEquals(3, all.size());
        assertEquals("n1", all.get(0).getChapter());
        assertEquals("n1.png", all.get(0).getTupian());
        assertEquals("n1-c", all.get(0).getContent());
        // Offset 1 with count 1 returns the second insert.
        List<tingshulist> page = dao.findSelected(1, 1);
        assertEquals(1, page.size());
        assertEquals("n2", page.get(0).getChapter());
        assertEquals("h1", dao.findhistorySelected(0, 5).get(0).getChapter());
        // A history match needs both the name and the content to agree.
        assertTrue(dao.findhistoryCollection("h1", "h1-c"));
        assertFalse(dao.findhistoryCollection("h1", "other"));
        // insert leaves position unset, so a position never matches
        assertFalse(dao.findCollection("n1", "n1-c", "0"));

        dao.delall();
        // delall empties the saved list only; the history row is still there.
        assertEquals(0, dao.findallSelected().size());
        assertEquals(1, dao.findhistorySelected(0, 5).size());
    }
}
