/*
 * Stores Zuowen records in the SNews table through SNewsDBHelper, offering an insert, a delete by
 * title, paged reads and a presence check by title. Every method opens its own database handle and
 * closes it before returning, so no connection is held between calls.
 */
package dranevio.caipu1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dranevio.caipu1.mdoel.Zuowen;

import java.util.ArrayList;
import java.util.List;

public class SDetailNewsDao {
	private SNewsDBHelper helper;
	public SDetailNewsDao(Context context) {
		helper = new SNewsDBHelper(context);
		helper.getReadableDatabase();
		helper.getWritableDatabase();
	}
	  public  void insertDetsilNews(Zuowen SNews) {
	        SQLiteDatabase db = helper.getWritableDatabase();
	        // Parameters bind in column order: biaoti, fenlei, zishu, zuowen, nianji.
	        db.execSQL("insert into SNews(biaoti,fenlei,zishu,zuowen,nianji)values(?,?,?,?,?)",
	                new String[] {SNews.getBiaoti(),SNews.getFenlei(),SNews.getZishu(),SNews.getZuowen(),SNews.getNianji()});
	        db.close();
	    }
	    public void del(String biaoti) {
	        SQLiteDatabase db = helper.getReadableDatabase();
	        db.execSQL("delete from SNews where biaoti = ?" ,new Object[] { biaoti });
	        db.close();
	    }
	public List<Zuowen> findSelected(int begin, int count) {
		SQLiteDatabase db = helper.getReadableDatabase();
		// SQLite reads LIMIT a,b as offset a and count b, so begin 20 and count 10 return the 21st
		// to 30th rows.
		Cursor c = db.rawQuery("select * from SNews LIMIT " + begin + "," + count, null);
		List<Zuowen> list = new ArrayList<Zuowen>();
		while (c.moveToNext()) {
			Zuowen  SNews = new Zuowen();
			SNews.setBiaoti(c.getString(c.getColumnIndex("biaoti")));
			SNews.setFenlei(c.getString(c.getColumnIndex("fenlei")));
			SNews.setZishu(c.getString(c.getColumnIndex("zishu")));
			SNews.setZuowen(c.getString(c.getColumnIndex("zuowen")));
			SNews.setNianji(c.getString(c.getColumnIndex("nianji")));
			list.add(SNews);
		}
		c.close();
		db.close();
		return list;
	}
	/**
	 * True when at least one row carries the given biaoti, so several matching rows still give
	 * true.
	 */
	public Boolean findCollection(String biaoti) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor c = db.rawQuery("select * from SNews where biaoti = ?", new String[]{biaoti});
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
	
}
