package com.fenroria.healthtool.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list of objects kept across restarts (cityList, homeInformation, provinceList,
 * workList, nation). Each object is one row of the table cache_item in "data_cache.db": the list
 * name, the object's class and the object as fastjson text. The methods take the cache they work
 * on as an argument, as the callers pass it.
 */
public class DataCache {
    private final Store store;
    private final String name;

    public DataCache(Context context, String name) {
        this.name = name;
        this.store = new Store(context.getApplicationContext());
    }

    /**
     * The rows of type cls in the given cache, the last saved first (every caller reverses the
     * list to get the order it saved); an empty list when there are none. Every caller passes ""
     * as where, meaning all rows.
     */
    public <T> List<T> load(String where, DataCache cache, Class<T> cls) {
        List<T> list = new ArrayList<>();
        Cursor cursor = cache.store.getReadableDatabase().query("cache_item", new String[]{"json"},
                "name = ? AND type = ?", new String[]{cache.name, cls.getName()}, null, null, "_id DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(JSON.parseObject(cursor.getString(0), cls));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Appends obj to the given cache.
     */
    public void save(Object obj, DataCache cache) {
        ContentValues values = new ContentValues();
        values.put("name", cache.name);
        values.put("type", obj.getClass().getName());
        values.put("json", JSON.toJSONString(obj));
        cache.store.getWritableDatabase().insert("cache_item", null, values);
    }

    /**
     * Whether the given cache already holds an object equal in every field to obj.
     */
    public boolean contains(Object obj, DataCache cache) {
        Cursor cursor = cache.store.getReadableDatabase().query("cache_item", new String[]{"_id"},
                "name = ? AND type = ? AND json = ?",
                new String[]{cache.name, obj.getClass().getName(), JSON.toJSONString(obj)}, null, null, null, "1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Removes every row of type cls from the given cache.
     */
    public void deleteAll(DataCache cache, Class<?> cls) {
        cache.store.getWritableDatabase().delete("cache_item", "name = ? AND type = ?",
                new String[]{cache.name, cls.getName()});
    }

    private static class Store extends SQLiteOpenHelper {
        Store(Context context) {
            super(context, "data_cache.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE cache_item (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, type TEXT NOT NULL, json TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
