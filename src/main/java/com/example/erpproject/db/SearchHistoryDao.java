package com.example.erpproject.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.erpproject.model.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's local history: one row per search term with the time it was last searched.
 * SearchActivity reads it on a worker thread and writes it on the main thread, so every method
 * is synchronized. The database is closed after each call, so RomUtils.cleanDatabases can delete
 * it at any time; the next call creates it again.
 */
public class SearchHistoryDao {
    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "search_history";

    private static SearchHistoryDao instance;
    private final DbHelper helper;

    private SearchHistoryDao(Context context) {
        helper = new DbHelper(context.getApplicationContext());
    }

    public static synchronized SearchHistoryDao getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryDao(context);
        }
        return instance;
    }

    /**
     * 新增一条搜索记录
     *
     * @param name 搜索词
     * @param time 时间戳(TimeUtil.timeStamp)
     */
    public synchronized void addSearchHistory(String name, String time) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("time", Long.parseLong(time));
        db.insert(TABLE, null, values);
        db.close();
    }

    /**
     * 已搜索过的词只更新时间，使其排到最前
     */
    public synchronized void updateSearchHistoryMode(String name, String time) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("time", Long.parseLong(time));
        db.update(TABLE, values, "name = ?", new String[]{name});
        db.close();
    }

    /**
     * How many rows hold this term: 0 means it was never searched.
     */
    public synchronized int getMOdeByName(String name) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE name = ?", new String[]{name});
        int count = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return count;
    }

    /**
     * One page of the history (pages count from the newest), oldest first within the page:
     * SearchActivity walks the list from its end, so the newest word shows first.
     *
     * @param page 页码，从0开始
     * @param size 每页条数
     */
    public synchronized List<SearchHistoryBean> getSearchHistoryByPage(int page, int size) {
        List<SearchHistoryBean> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT name, time FROM (SELECT _id, name, time FROM " + TABLE
                + " ORDER BY time DESC, _id DESC LIMIT ? OFFSET ?) ORDER BY time, _id",
                new String[]{String.valueOf(size), String.valueOf(page * size)});
        while (cursor.moveToNext()) {
            list.add(new SearchHistoryBean(cursor.getString(0), cursor.getLong(1)));
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 清空搜索历史
     */
    public synchronized void deleteAllSearchHistory() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(TABLE, null, null);
        db.close();
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
