/*
 * Keeps one manager per process that starts, pauses and restarts downloads by URL, holding each
 * URL's DownloadTask and DownloadThread in two maps. Task rows live in a SQLite database reached
 * through DownloadDbHelper. startDownload loads the row and runs a new thread on it. pauseDownload
 * sets the stop flag that the thread polls. resetDownload waits for the thread, deletes the
 * partial file and reinserts an empty row before starting again. saveTask records a row for a URL
 * so startDownload has one to load.
 */
package com.fenroria.healthtool.utils.download;

import android.database.sqlite.SQLiteDatabase;

import com.fenroria.healthtool.listener.IntPairListener;
import com.fenroria.healthtool.utils.CacheUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {

	/**
	 * Directory where downloaded files are written, resolved once at class load from CacheUtils;
	 * DownloadThread reads it too.
	 */
	public static String baseDir;
	private SQLiteDatabase database;
	private DownloadDbHelper dbHelper;

	/**
	 * Keyed by URL; a later startDownload for the same URL replaces the entries in both maps.
	 */
	private Map<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();
	private Map<String, DownloadThread> threads = new HashMap<String, DownloadThread>();

	static {
		baseDir = CacheUtils.getCacheDirPath();
	}
	
	private static DownloadManager manager;
	private IntPairListener listener;

	private DownloadManager(DownloadDbHelper dbHelper, IntPairListener downLoadListener) {
		this.dbHelper = dbHelper;
		listener = downLoadListener;
		this.database = dbHelper.getReadableDatabase();
	}

    /**
     * The arguments are used only on the first call; later calls return the existing manager and
     * ignore them.
     */
    public static synchronized DownloadManager getInstance(DownloadDbHelper dbHelper, IntPairListener downLoadListener) {
		if (manager == null) {
			synchronized (DownloadManager.class) {
				if (manager == null) {
					manager = new DownloadManager(dbHelper, downLoadListener);
				}
			}
		}
		return manager;
	}
	
	public void startDownload(String url) {
		database = dbHelper.getReadableDatabase();
		// Replaces any cached task with a fresh copy from the database, so the thread resumes from
		// the stored progress.
		tasks.put(url, dbHelper.queryTask(database, url));
		DownloadThread thread = new DownloadThread(tasks.get(url), dbHelper, listener);
		threads.put(url, thread);
		thread.start();
	}

	public void pauseDownload(String url) {
		// Only sets the flag; the thread checks it after writing each buffer, saves progress and
		// exits. A URL with no task gives a NullPointerException.
		tasks.get(url).setStopped(true);
	}
	
	public void resetDownload(String url) {
		// The stop flag is set and the running thread awaited before the file is deleted and the
		// row replaced by one with no progress. A new task is then loaded from the database and
		// started.
		pauseDownload(url);
		try {
			DownloadThread oldThread = threads.get(url);
			if (oldThread != null) {
				oldThread.join();
			}
			File file = new File(DownloadManager.baseDir, tasks.get(url).getFileName());
			if (file.exists()) {
				file.delete();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		database = dbHelper.getWritableDatabase();
		dbHelper.deleteTask(database, url);
		// The file name is read from the old task before startDownload replaces it in the map.
		dbHelper.insertTask(database, new DownloadTask(tasks.get(url).getFileName(), url));
		startDownload(url);
    }
	
	public boolean isDownloading(String url) {
		// Reads the flag that DownloadThread sets in its constructor and clears when run ends.
		return tasks.get(url).isDownloading();
	}
	
	public void saveTask(DownloadTask info) {
		database = dbHelper.getReadableDatabase();
		// A new task is inserted and cached as given. An existing one is loaded from the database
		// and cached only if the URL has no entry yet, so an already cached task is kept.
		if (!dbHelper.containsTask(database, info)) {
			database = dbHelper.getWritableDatabase();
			dbHelper.insertTask(database, info);
			tasks.put(info.getUrl(), info);
		} else {
			database = dbHelper.getReadableDatabase();
			DownloadTask task = dbHelper.queryTask(database, info.getUrl());
			if (!tasks.containsKey(info.getUrl())) {
				tasks.put(info.getUrl(), task);
			}
		}
	}
}
