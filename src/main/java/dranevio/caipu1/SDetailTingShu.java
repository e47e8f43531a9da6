/*
 * Keeps tingshulist entries in two tables through SNewsDBHelper: SNews for saved items and history
 * for viewed ones. Each insert writes the entry's name into threefenlei along with its tupian and
 * content. Every reader maps threefenlei back into the chapter field, so a round trip moves name
 * to chapter. Reads return the whole SNews table, a page of SNews or a page of history, and two
 * checks report whether matching rows exist. Every method opens and closes its own database
 * handle.
 */
package dranevio.caipu1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dranevio.caipu1.serializable.tingshulist;

import java.util.ArrayList;
import java.util.List;

public class SDetailTingShu {
    private SNewsDBHelper helper;
    /**
     * Opens the helper's readable and writable databases once at construction; each method below
     * fetches its own handle again.
     */
    public SDetailTingShu(Context context) {
        helper = new SNewsDBHelper(context);
        helper.getReadableDatabase();
        helper.getWritableDatabase();
    }
    public  void insertDetsilNews(tingshulist SNews) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only three values are bound, matching the three listed columns; yinpin and position stay
        // commented out of the column list.
        db.execSQL("insert into SNews(threefenlei,tupian,content/*,yinpin,position*/)values(?,?,?)",
                new String[] {SNews.getName(),SNews.getTupian(),SNews.getContent()});
        db.close();
    }
    //历史
    public  void insertDetsilHistroy(tingshulist Histroy) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("insert into history(threefenlei,tupian,content/*,yinpin,position*/)values(?,?,?)",
                new String[] {Histroy.getName(),Histroy.getTupian(),Histroy.getContent()});
        db.close();
    }
    public void del(String biaoti) {
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from SNews where biaoti = ?" ,new Object[] { biaoti });
        db.close();
    }
    /**
     * Clears every row of SNews; the history table is left untouched.
     */
    public void delall () {
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from SNews" );
        db.close();
    }
    public List<tingshulist> findallSelected() {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Rows are read back into chapter (the threefenlei value written from getName()), tupian
        // and content.
        Cursor c = db.rawQuery("select * from SNews", null);
        List<tingshulist> list = new ArrayList<tingshulist>();
        while (c.moveToNext()) {
            tingshulist  SNews = new tingshulist();
            SNews.setChapter(c.getString(c.getColumnIndex("threefenlei")));
            SNews.setTupian(c.getString(c.getColumnIndex("tupian")));
            SNews.setContent(c.getString(c.getColumnIndex("content")));
            list.add(SNews);
        }
        c.close();
        db.close();
        return list;
    }
    public List<tingshulist> findSelected(int begin, int count) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // begin is an offset and count a maximum, so begin 0 and count 15 return at most the first
        // 15 rows.
        Cursor c = db.rawQuery("select * from SNews LIMIT " + begin + "," + count, null);
        List<tingshulist> list = new ArrayList<tingshulist>();
        while (c.moveToNext()) {
            tingshulist  SNews = new tingshulist();
            SNews.setChapter(c.getString(c.getColumnIndex("threefenlei")));
            SNews.setTupian(c.getString(c.getColumnIndex("tupian")));
            SNews.setContent(c.getString(c.getColumnIndex("content")));
            list.add(SNews);
        }
        c.close();
        db.close();
        return list;
    }
    /**
     * True when some SNews row matches all three values at once; a mismatch in any one of them
     * gives false.
     */
    public Boolean findCollection(String threefenlei,String content,String position) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from SNews where threefenlei = ? and content= ?  and position= ? ", new String[]{threefenlei,content,position});
        if (c.getCount()>0)
        {
            c.close();
            db.close();
            return true;
        }
        else {
            c.close();
            db.close();
            return false;
        }
    }
    /**
     * Matches history on threefenlei and content only, so the same name with different content
     * counts as a separate entry.
     */
    public Boolean findhistoryCollection(String threefenlei,String content) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from history where threefenlei = ?  and content = ?", new String[]{threefenlei,content});
        if (c.getCount()>0)
        {
            c.close();
            db.close();
            return true;
        }
        else {
            c.close();
            db.close();
            return false;
        }
    }
    public List<tingshulist> findhistorySelected(int begin, int count) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Same paging as findSelected, but over the history table.
        Cursor c = db.rawQuery("select * from history LIMIT " + begin + "," + count, null);
        List<tingshulist> list = new ArrayList<tingshulist>();
        while (c.moveToNext()) {
            tingshulist  SNews = new tingshulist();
            SNews.setChapter(c.getString(c.getColumnIndex("threefenlei")));
            SNews.setTupian(c.getString(c.getColumnIndex("tupian")));
            SNews.setContent(c.getString(c.getColumnIndex("content")));
            list.add(SNews);
        }
        c.close();
        db.close();
        return list;
    }
}
