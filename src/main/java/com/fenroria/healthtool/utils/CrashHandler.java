/*
 * Installs itself as the process's default uncaught-exception handler. On a crash it gathers
 * package and Build fields, shows an error toast on a separate thread, writes a report file to the
 * crash log directory, and then kills the process after a pause. init must run first: it stores
 * the context that handleException and the toast thread read, and it saves the previous default
 * handler. deviceInfos is filled in place and then read by saveCrashInfo to build the report
 * header.
 */
package com.fenroria.healthtool.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Package-visible so that CrashNotifyThread can read it for the toast.
     */
    Context context;

    /**
     * The handler that was installed before init; it is only called when handleException returns
     * false.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Used in the log file name; the hyphen-only pattern keeps colons out of it.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * Keys are "versionName", "versionCode" and each Build field name; later crashes overwrite the
     * same keys.
     */
    private Map<String, String> deviceInfos = new HashMap<String, String>();

    private static CrashHandler instance;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Captured before the replacement so that a null Throwable can still be passed on to the
        // previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null Throwable, so a crash that is handled here
        // takes the else branch. The else branch is also taken when there is no previous handler.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The 3-second pause gives the toast thread time to display before the process is
                // killed; an interrupt only shortens the wait.
                Thread.sleep(3000);
            } catch (InterruptedException e) {

            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }


    private boolean handleException(Throwable ex) {
        if (ex == null)
            return false;
        // Device info is gathered first so that saveCrashInfo below has it; the toast thread runs
        // alongside the file write.
        collectDeviceInfo(context);
        new CrashNotifyThread(this).start();
        saveCrashInfo(ex);
        return true;
    }

    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                // The int version code becomes its decimal string, e.g. 12 becomes "12".
                String versionCode = pi.versionCode + "";
                deviceInfos.put("versionName", versionName);
                deviceInfos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Build's fields are static, so get(null) reads them. A field whose value is null throws
        // in toString, and the empty catch skips it.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    private String saveCrashInfo(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        // One "key=value" line per entry, in HashMap iteration order, so the order is not fixed.
        for (Map.Entry<String, String> entry : deviceInfos.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Appends each cause's own full trace after the main one, which already lists the causes
        // as Caused by sections.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        String fileName = null;
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The formatted time plus the millisecond timestamp, so two crashes in the same second
            // still get distinct names.
            fileName = "crash-" + time + "-" + timestamp + ".log";
            // The report is written only when external storage is mounted; otherwise nothing is
            // written, yet the file name is still returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = CacheUtils.getCrashLogDir();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The directory and the file name are joined directly, so getCrashLogDir's result
                // has to end with a separator.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());
                // Reads back the file just written, before the stream is closed.
                readCrashFile(path + fileName);
                fos.close();
            }

        } catch (Exception e) {
            // Any failure while writing makes the method return null.
            fileName = null;
        }
        return fileName;
    }


    /**
     * Opens the file with GBK decoding and reads it line by line without keeping any line; nothing
     * is returned.
     */
    private void readCrashFile(String path) {
        String line = "";
        InputStreamReader isreader = null;
        BufferedReader bufferedReader = null;
        FileInputStream fis = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fis = new FileInputStream(path);
                isreader = new InputStreamReader(fis, "GBK");
                bufferedReader = new BufferedReader(isreader);
                while ((line = bufferedReader.readLine()) != null) {
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bufferedReader.close();
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
