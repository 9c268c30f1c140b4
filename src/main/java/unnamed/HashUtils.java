/*
 * Returns the lowercase hex SHA-1 digest of a string's UTF-8 bytes, or null for empty input or any
 * exception.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashUtils {
    public static String sha1(String str) {
        try {
            if(StringUtil.isEmpty(str)){
                return  null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(str.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // %02x keeps leading zeros and prints a negative byte unsigned, e.g. 0x0a gives
                // "0a" and -1 gives "ff", so the 20-byte digest always yields 40 characters.
                hexString.append(String.format("%02x", messageDigest[i]));
            }
            return hexString.toString();
        } catch (Exception ignored) {
            return null;
        }
    }
}
