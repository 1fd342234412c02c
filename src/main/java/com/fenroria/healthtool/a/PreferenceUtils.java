/*
 * Stores and reads single values in the shared preferences file "share_data". putPref picks the
 * typed setter from the value's runtime class and hands the editor to EditorCompat, which applies
 * asynchronously when apply exists and otherwise commits. getPref picks the typed getter from the
 * class of the default value.
 */
package com.fenroria.healthtool.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceUtils {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "share_data";

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void putPref(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as a Double, is stored as its toString text, so getPref can
            // only read it back with a String default.
            editor.putString(key, object.toString());
        }

        EditorCompat.applyEditor(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object getPref(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The stored value must match the default's type, since SharedPreferences throws
        // ClassCastException on a mismatch, for example when a string key is read with an Integer
        // default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else{
            // A default of any other type, or null, returns null without reading the file.
            return null;
        }
    }

    private static class EditorCompat {
        /**
         * Resolved once when EditorCompat is first used; null means apply is absent and every save
         * commits.
         */
        private static final Method applyMethod = lookupApplyMethod();

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // apply is unavailable, fall back to synchronous commit.
            }
            return null;
        }

        /**
         * Reflection errors from apply also fall through, so the edit still goes to a blocking
         * commit.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
                // Will fall back to commit.
            } catch (IllegalAccessException unused) {
                // Will fall back to commit.
            } catch (InvocationTargetException unused) {
                // Will fall back to commit.
            }

            editor.commit();
        }

    }


}
