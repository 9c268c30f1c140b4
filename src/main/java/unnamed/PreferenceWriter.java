package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes one encrypted value into a named preferences store; safe to call from several threads
 * because the whole method is synchronized on the class.
 */
public final class PreferenceWriter {

    /**
     * Encrypts the value and stores it under the key in the named preferences.
     * Failures are silently ignored.
     */
    public synchronized static void saveValue(Context context, String pre, String key, String value) {
        // Nothing is written when the preferences name or key is empty or the context is null; the
        // value is not checked here.
        if (StringUtil.isEmpty(pre) || StringUtil.isEmpty(key) || null == context) {
            return;
        }
        try {
            // The stored text is the encrypted form, never the plain value.
            value = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
            Map<String, String> values = new HashMap<>();
            values.put(key, value);
            PreferenceUtil.putSharedPreferences(context, pre, values);
        } catch (Throwable e) {
        }
    }

}
