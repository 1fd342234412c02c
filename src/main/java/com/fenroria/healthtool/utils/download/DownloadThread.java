/*
 * Downloads one task's URL into a file under DownloadManager.baseDir, resuming from the task's
 * stored progress. run first makes a plain GET to learn the total length. It then makes a second
 * GET with a Range header starting at the progress offset and writes the reply into the file at
 * that offset. After each read of up to 4096 bytes it updates the task, posts total and progress
 * to DownloadHandler, and stops early if the stop flag is set. Each end path clears the
 * downloading flag and saves the task through DownloadDbHelper.
 */
package com.fenroria.healthtool.utils.download;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import com.fenroria.healthtool.listener.IntPairListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {

	// 更新下载进度
	static final int UPDATE = 0x123;
	/**
	 * Created when the thread object is built, so it binds to the constructing thread and not to
	 * this one.
	 */
	private Handler handler = new DownloadHandler(this);
	private DownloadTask info;
	private DownloadDbHelper dbHelper;
	private SQLiteDatabase database;
	/**
	 * Running byte count. It starts at the stored progress, grows with each read, and is copied
	 * into the task after every write.
	 */
	private int downloaded = 0; 
	/**
	 * Static, so it holds the file of whichever thread most recently reached this point in run.
	 */
	public static File targetFile; //生成文件
    IntPairListener listener;

	public DownloadThread(DownloadTask task, DownloadDbHelper dbHelper, IntPairListener listener) {
		info = task;
		this.dbHelper = dbHelper;
		this.database = dbHelper.getReadableDatabase();
		this.listener = listener;
		// The task is marked as downloading here, before start, so isDownloading is already true
		// when startDownload returns.
		info.setDownloading(true);
	}
	
	@Override
	public void run() {

		HttpURLConnection conn = null;
		RandomAccessFile randf = null;
		// Fills in the total length when the server reports one for a plain GET; otherwise the
		// stored length stays.
		fetchFileLength();
		try {
			URL url = new URL(info.getUrl());

			// 打开连接
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("GET");
			conn.setConnectTimeout(3 * 1000);
			int start = info.getProgress();
			// For example, progress 1000 and total 5000 send bytes=1000-5000; with no known total
			// it sends bytes=1000-, an open range to the end.
			conn.setRequestProperty("Range", "bytes=" + (start) + "-" + (info.getTotalLength() > 0 ? String.valueOf(info.getTotalLength()) : ""));
			targetFile = new File(DownloadManager.baseDir, info.getFileName());
			// In rwd mode each change to the file's content is written synchronously to storage.
			// The seek puts writes at the resume offset, so earlier bytes are kept.
			randf = new RandomAccessFile(targetFile, "rwd");
			randf.seek(start);
			downloaded += info.getProgress();


			// Only a 206 reply is written. Any other reply writes nothing and clears downloading.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
				// Without a known length the open range returns the rest of the file, which gives
				// the total.
				if (info.getTotalLength() <= 0 && conn.getContentLength() > 0) {
					// For example, resuming at 1000 with a content length of 4000 records a total
					// of 5000.
					info.setTotalLength(start + conn.getContentLength());
				}
				// 获得文件流作为文件输出流
				InputStream is = conn.getInputStream();
				byte[] buffer = new byte[4096];
				int length = -1;
				while ((length = is.read(buffer)) != -1) {

					randf.write(buffer, 0, length);
					downloaded += length;
					info.setProgress(downloaded);
					Message msg = new Message();
					msg.what = UPDATE;
					msg.arg1 = info.getTotalLength();
					msg.arg2 = info.getProgress();
					// One message is posted per buffer, so the listener may get many messages for
					// one download.
					handler.sendMessage(msg);
					
					// The flag is checked only after a buffer is written, so a pause takes effect
					// after the current read.
					if (info.isStopped()) {
						info.setDownloading(false);
						dbHelper.updateTask(database, info);
						database.close();
						return ;
					}
				}
			}
			info.setDownloading(false);
			dbHelper.updateTask(database, info);
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
			info.setDownloading(false);
			try {
				dbHelper.updateTask(database, info);
				database.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		} finally {
			if(conn != null) {
				conn.disconnect();
			}
			if(randf != null) {
				try {
					randf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	

	/**
	 * Opens a separate connection only to read Content-Length. A reply other than 200, or a length
	 * of 0 or less, leaves the task unchanged. The base directory is created only when a length is
	 * found.
	 */
	private void fetchFileLength() {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(info.getUrl());

			// 打开连接
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("GET");
			conn.setConnectTimeout(3 * 1000);
			int length = -1;
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				length = conn.getContentLength();
			}
			if (length <= 0) {
				return;
			}
			File dir = new File(DownloadManager.baseDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			info.setTotalLength(length);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
	}
}
