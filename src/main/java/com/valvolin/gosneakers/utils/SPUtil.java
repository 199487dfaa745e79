/*
 * Reads and writes the app's default SharedPreferences through the application instance. Plain
 * values are stored directly. Objects are Java-serialized, Base64-encoded and stored as strings in
 * the same key space, and must be read back with getObjectFromShare. Clear removes everything,
 * objects included.
 */
package com.valvolin.gosneakers.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.valvolin.gosneakers.base.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 存取（对象以序列化后的Base64保存）
 */
public class SPUtil {

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    }

    public static void saveString(String key, String value) {
        // apply writes in the background and returns nothing; saveObjectToShare uses commit so it
        // can report success.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Returns null when the key was never saved.
        return sp().getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void clear() {
        sp().edit().clear().apply();
    }

    /**
     * 保存对象，对象需实现Serializable
     */
    public static boolean saveObjectToShare(String key, Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            // Closing flushes the object stream, so bos holds all the bytes before they are
            // encoded.
            oos.close();
            // commit writes synchronously and returns whether it succeeded, and that becomes the
            // result of this method.
            return sp().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            LoggerUtils.e("保存对象失败：" + e);
            return false;
        }
    }

    /**
     * 读取对象，没有时返回null
     */
    public static Object getObjectFromShare(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            // A bad encoding or a missing class ends in the catch and returns null, just like a
            // missing key.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            return ois.readObject();
        } catch (Exception e) {
            LoggerUtils.e("读取对象失败：" + e);
            return null;
        }
    }
}
