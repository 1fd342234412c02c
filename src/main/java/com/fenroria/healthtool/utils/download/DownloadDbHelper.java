/*
 * SQLite store of download progress keyed by URL. Each method works on a database the caller
 * passes in, so the caller chooses when to open it. containsTask tells the caller whether to use
 * insertTask or updateTask. queryTask rebuilds a DownloadTask from the stored row, and deleteTask
 * drops the row.
 */
package com.fenroria.healthtool.utils.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps one row per download URL with its file name, the bytes written so far and the total
 * length, so a paused or interrupted download resumes where it stopped.
 */
public class DownloadDbHelper extends SQLiteOpenHelper {

    private static final String TABLE = "download_task";

    public DownloadDbHelper(Context context) {
        // Database file "download.db" at version 1; raising the version runs onUpgrade, which is
        // empty, so the existing table is left as it is.
        super(context, "download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url is the primary key, so each URL has at most one row.
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, file_name TEXT, "
                + "progress INTEGER, total_length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean containsTask(SQLiteDatabase db, DownloadTask task) {
        Cursor cursor = db.rawQuery("SELECT url FROM " + TABLE + " WHERE url = ?",
                new String[]{task.getUrl()});
        // moveToFirst is true only when a row exists; the primary key allows at most one.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public void insertTask(SQLiteDatabase db, DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("url", task.getUrl());
        values.put("file_name", task.getFileName());
        values.put("progress", task.getProgress());
        values.put("total_length", task.getTotalLength());
        // A second insert for a stored URL breaks the primary key, so insert returns -1 and the
        // row stays unchanged; callers check containsTask first.
        db.insert(TABLE, null, values);
    }

    /** The stored task of the URL, or null when none is stored. */
    public DownloadTask queryTask(SQLiteDatabase db, String url) {
        Cursor cursor = db.rawQuery("SELECT file_name, progress, total_length FROM " + TABLE
                + " WHERE url = ?", new String[]{url});
        DownloadTask task = null;
        if (cursor.moveToFirst()) {
            // The cursor indexes follow the SELECT order: 0 file_name, 1 progress, 2 total_length.
            task = new DownloadTask(cursor.getString(0), url);
            task.setProgress(cursor.getInt(1));
            task.setTotalLength(cursor.getInt(2));
        }
        cursor.close();
        return task;
    }

    public void updateTask(SQLiteDatabase db, DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("progress", task.getProgress());
        values.put("total_length", task.getTotalLength());
        // Only progress and total_length change; file_name keeps its value from insertTask. A URL
        // with no row updates nothing.
        db.update(TABLE, values, "url = ?", new String[]{task.getUrl()});
    }

    public void deleteTask(SQLiteDatabase db, String url) {
        // Deleting a URL that has no row does nothing.
        db.delete(TABLE, "url = ?", new String[]{url});
    }
}
