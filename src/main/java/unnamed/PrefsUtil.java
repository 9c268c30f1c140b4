/*
 * Reads and writes String values in named SharedPreferences files opened in private mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * sp存储操作类
 */
public final class PrefsUtil {

    /**
     * 根据key值获取本地存储的数据(String类型)。
     *
     * @param context context
     * @param bindKey 偏好名字
     * @param key     key名称
     * @return String 值，不存在时返回 defaultValue
     */
    public static String getSharedPreference(Context context, String bindKey,
                                             String key, String defaultValue) {
        return context.getSharedPreferences(bindKey, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

    /**
     * 向sp中存值(String类型)
     */
    public static void putSharedPreferences(Context context, String bindKey, Map<String, String> map) {
        // Every entry of map goes into one editor, so all of them are written together by a single
        // commit.
        SharedPreferences.Editor edit = context.getSharedPreferences(bindKey,
                Context.MODE_PRIVATE).edit();
        if (edit != null) {
            for (String key : map.keySet()) {
                // A null value for a key removes that key instead of storing null.
                edit.putString(key, map.get(key));
            }
            // commit writes synchronously on the calling thread, and its success result is
            // discarded.
            edit.commit();
        }
    }
}
