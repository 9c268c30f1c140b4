package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value caches kept in SharedPreferences, one file per {@link CacheOptions}. init must run
 * (with the application context) before the first instance is asked for.
 */
public final class CacheManager {
    private static final String TAG = "CacheManager";
    private static final Map<String, CacheManager> instances = new HashMap<>();
    private static Context appContext;

    private final CacheOptions options;
    private final SharedPreferences preferences;

    private CacheManager(CacheOptions options) {
        this.options = options;
        this.preferences = appContext.getSharedPreferences(options.getFileName(), Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Caches opened under another application context belong to it.
        instances.clear();
    }

    public static synchronized CacheManager instance(CacheOptions options) {
        if (appContext == null) {
            throw new IllegalStateException("CacheManager.init(context) has not been called");
        }
        CacheManager manager = instances.get(options.getFileName());
        if (manager == null) {
            manager = new CacheManager(options);
            instances.put(options.getFileName(), manager);
        }
        return manager;
    }

    /**
     * The stored value, or defaultValue when the key is absent or was stored with another type
     * than the default's. A null default takes whatever is stored.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }

    /**
     * Each put is written at once; the editor is handed back so more values can be put on it
     * and applied together.
     */
    public SharedPreferences.Editor put(String key, String value) {
        return write(preferences.edit().putString(key, value), key, value);
    }

    public SharedPreferences.Editor put(String key, boolean value) {
        return write(preferences.edit().putBoolean(key, value), key, value);
    }

    public SharedPreferences.Editor put(String key, int value) {
        return write(preferences.edit().putInt(key, value), key, value);
    }

    public SharedPreferences.Editor put(String key, long value) {
        return write(preferences.edit().putLong(key, value), key, value);
    }

    public SharedPreferences.Editor put(String key, float value) {
        return write(preferences.edit().putFloat(key, value), key, value);
    }

    public void remove(String key) {
        write(preferences.edit().remove(key), key, "(removed)");
    }

    public void clear() {
        write(preferences.edit().clear(), "*", "(cleared)");
    }

    private SharedPreferences.Editor write(SharedPreferences.Editor editor, String key, Object value) {
        editor.apply();
        if (options.isDebugable()) {
            Log.d(TAG, options.getFileName() + ": " + key + " = " + value);
        }
        return editor;
    }
}
