/*
 * Keeps string values encrypted in a named preferences file. write encrypts with Codec's key and
 * stores the result under the given key, and read fetches that entry and decrypts it with the same
 * key. Both methods lock on the class, so a read never overlaps a write.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密相关接口，提供存储存储方案
 */
public class SecureStore {

    /**
     * 读取存储信息
     */
    public static String read(Context context, String pubFileName, String pubKey) {
        synchronized (SecureStore.class) {
            String result = null;
            if (context == null || StringUtils.isEmpty(pubFileName) || StringUtils.isEmpty(pubKey)) {
                return null;
            }
            try {
                // A missing entry comes back as the empty default, so result stays null; any
                // failure in reading or decrypting also returns null.
                String valueEncrypt = PrefsUtil.getString(context, pubFileName, pubKey, "");
                if (!StringUtils.isEmpty(valueEncrypt)) {
                    result = Codec.decrypt(Codec.getKey(), valueEncrypt);
                }
            } catch (Throwable t) {
            }
            return result;
        }
    }

    /**
     * 存储key&value信息
     */
    public static void write(Context context, String pubFileName, String pubKey, String pubValue) {
        synchronized (SecureStore.class) {
            if (StringUtils.isEmpty(pubFileName) || StringUtils.isEmpty(pubKey) || context == null) {
                return;
            }
            try {
                String valueEncrypt = Codec.encrypt(Codec.getKey(), pubValue);
                Map<String, String> values = new HashMap<String, String>();
                values.put(pubKey, valueEncrypt);
                // Only this one key is written. A failure in encryption or storage is ignored and
                // nothing is reported to the caller.
                PrefsUtil.putValues(context, pubFileName, values);
            } catch (Throwable t) {
            }
        }
    }

}
