/*
 * Opens snews.db at schema version 1. SQLiteOpenHelper calls onCreate once, when the file is first
 * made, to create SNews and history. Every column is text, so a value such as position comes back
 * as a string.
 */
package dranevio.caipu1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database: table SNews and table history.
 */
public class SNewsDBHelper extends SQLiteOpenHelper {
	public SNewsDBHelper(Context context) {
		super(context, "snews.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table SNews(biaoti text,fenlei text,zishu text,zuowen text,nianji text,threefenlei text,tupian text,content text,position text)");
		db.execSQL("create table history(threefenlei text,tupian text,content text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
