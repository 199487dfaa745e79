/*
 * Keeps search keywords in a local SQLite table with the time each was last searched, and lists
 * them newest first. addData inserts without checking for an existing row, so pairing queryisExist
 * with update or addData keeps one row per keyword. The helper is built from
 * MyApplication.getInstance(), so this class must be created after the application's onCreate.
 */
package com.valvolin.gosneakers.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.database.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（SQLite），最近搜索的在前
 */
public class DaoSearchHistory {

    private static final String TABLE = "search_history";
    private final SQLiteOpenHelper helper = new SQLiteOpenHelper(MyApplication.getInstance(), "search_history.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, keyWord TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    //是否已有该关键字
    public boolean queryisExist(String keyWord) {
        // Counts matching rows; any count above zero means the keyword is stored.
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE, "keyWord = ?", new String[]{keyWord}) > 0;
    }

    //已有的关键字更新搜索时间
    public void update(String keyWord) {
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        // Refreshing the time is what moves an existing keyword back to the top of queryAll.
        helper.getWritableDatabase().update(TABLE, values, "keyWord = ?", new String[]{keyWord});
    }

    public void addData(String keyWord) {
        ContentValues values = new ContentValues();
        values.put("keyWord", keyWord);
        values.put("time", System.currentTimeMillis());
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public List<SearchHistoryBean> queryAll() {
        List<SearchHistoryBean> list = new ArrayList<>();
        // Newest time first; id breaks ties between rows saved in the same millisecond, with the
        // later insert first.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"keyWord"}, null, null, null, null, "time DESC, id DESC");
        while (cursor.moveToNext()) {
            list.add(new SearchHistoryBean(cursor.getString(0)));
        }
        cursor.close();
        return list;
    }

    public void deleteAll() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }
}
