/*
 * Holds the state of one download: its URL, target file name, total length, bytes written so far,
 * and two flags. DownloadThread updates the progress and downloading flag as it runs, while
 * DownloadManager sets stopped to ask the thread to end.
 */
package com.fenroria.healthtool.utils.download;

public class DownloadTask {
		/**
		 * Stays 0 until known; a value of 0 or less makes DownloadThread send an open-ended range.
		 */
		private int totalLength;
		/**
		 * Bytes already written, which is also the offset the next run resumes from.
		 */
		private int progress;
		private String fileName;
		private String url;
		/**
		 * Set by DownloadManager.pauseDownload and checked by the thread after each buffer.
		 */
		private boolean stopped = false;
		private boolean downloading = false;
		
		public DownloadTask() {}
		
		public DownloadTask(String fileName, String url) {
			this.fileName = fileName;
			this.url = url;
		}

		public int getTotalLength() {
			return totalLength;
		}

		public void setTotalLength(int totalLength) {
			this.totalLength = totalLength;
		}

		public int getProgress() {
			return progress;
		}

		public void setProgress(int progress) {
			this.progress = progress;
		}

		public String getFileName() {
			return fileName;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public boolean isStopped() {
			return stopped;
		}

		public void setStopped(boolean stopped) {
			this.stopped = stopped;
		}

		public boolean isDownloading() {
			return downloading;
		}

		public void setDownloading(boolean downloading) {
			this.downloading = downloading;
		}
}
