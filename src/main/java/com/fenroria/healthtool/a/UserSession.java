/*
 * Saves one object per store as a Java-serialized file in the app cache directory and reads it
 * back. save writes the entity, or deletes the file when given null. load returns null on any
 * failure, including a missing file.
 */
package com.fenroria.healthtool.a;

import android.content.Context;

import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.personal.UserBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UserSession<T> {
	/**
	 * There are two shared stores: the logged-in user in file "userInfo" and the city in
	 * "cityBean".
	 */
	public static UserSession<UserBean> userInfoStore = new UserSession<>("userInfo");
	public static UserSession<CityBean> cityBeanStore = new UserSession<>("cityBean");
	private String cacheDirPath = null;
	private String fileName;

	public UserSession(String fileName) {
		this.fileName = fileName;
	}

	public void save(Context context, T entity) {
		if (entity == null) {
			File file = new File(getFilePath(context));
			if (file.exists()) {
				file.delete();
			}
			return;
		}
		try (FileOutputStream fls = new FileOutputStream(getFilePath(context));
				ObjectOutputStream oos = new ObjectOutputStream(fls)) {

			oos.writeObject(entity);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public T load(Context context) {
		T t = null;
		try (FileInputStream fin = new FileInputStream(getFilePath(context));
				ObjectInputStream ois = new ObjectInputStream(fin)) {
			// This is an unchecked cast: a file holding another type fails only where the caller
			// uses the result.
			t = (T) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return t;
	}

	/**
	 * 获取存放对象的文件路径
	 */
	private String getFilePath(Context context) {
		// The directory path is taken from the first context and reused; the directory is
		// recreated if it has vanished.
		if (cacheDirPath == null) {
			cacheDirPath = context.getCacheDir().getAbsolutePath();
			if (cacheDirPath == null) {
				cacheDirPath = "";
			}
			if (!cacheDirPath.endsWith(File.separator)) {
				cacheDirPath = cacheDirPath + File.separator;
			}
		}
		File dir = new File(cacheDirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return cacheDirPath + fileName;
	}

}
