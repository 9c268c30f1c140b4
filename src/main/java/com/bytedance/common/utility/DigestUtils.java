/*
 * Converts between bytes and lowercase hex text, and computes MD5 digests as hex. Each md5Hex
 * overload feeds its input into a new MessageDigest and passes the 16-byte result to toHexString,
 * which maps every byte through HEX_CHARS. The MD5 helpers report failures by returning null,
 * while the hex converters throw on bad arguments.
 */
package com.bytedance.common.utility;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Objects;

public final class DigestUtils {
    /**
     * Lowercase hex digits, indexed by nibble value 0 to 15.
     */
    static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private DigestUtils() {
    }

    /**
     * Each pair of characters becomes one byte, high nibble first: "4f" gives (4 << 4) + 15 = 79.
     * Null or odd-length input throws, and an empty string yields an empty array.
     */
    public static byte[] hexStringToBytes(String hex) throws IllegalArgumentException {
        if (hex != null && hex.length() % 2 != 1) {
            char[] chars = hex.toCharArray();
            int length = chars.length;
            byte[] bytes = new byte[length / 2];

            for(int i = 0; i < length; i += 2) {
                bytes[i / 2] = (byte)((Character.digit(chars[i], 16) << 4) + Character.digit(chars[i + 1], 16));
            }

            return bytes;
        } else {
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + hex);
        }
    }

    /**
     * Reads in 8192-byte chunks. A missing file or read error returns null, while an empty file
     * yields the digest of no bytes.
     */
    public static String md5Hex(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            if (digest == null) {
                return null;
            } else {
                FileInputStream stream = new FileInputStream(file);
                try {
                    byte[] buffer;
                    int read;
                    // Each chunk is fed to the digest in the update clause, and the loop ends when
                    // read returns 0 or -1.
                    for(buffer = new byte[8192]; (read = stream.read(buffer, 0, buffer.length)) > 0; digest.update(buffer, 0, read)) {
                    }

                    return toHexString(digest.digest());
                } finally {
                    stream.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHexString(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes is null");
        return toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes, "bytes is null");
        if (offset >= 0 && offset + length <= bytes.length) {
            char[] chars = new char[2 * length];
            int pos = 0;

            for(int i = 0; i < length; ++i) {
                byte value = bytes[i + offset];
                // Masking after the shift drops sign extension: byte -85 (0xAB) gives (-85 >> 4) &
                // 15 = 10 and -85 & 15 = 11, so "ab".
                chars[pos++] = HEX_CHARS[value >> 4 & 15];
                chars[pos++] = HEX_CHARS[value & 15];
            }

            return new String(chars, 0, chars.length);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Null or empty text returns null, not the digest of an empty string.
     */
    public static String md5Hex(String text) {
        try {
            if (text != null && text.length() != 0) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(text.getBytes("UTF-8"));
                return toHexString(digest.digest());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5Hex(byte[] bytes) {
        try {
            if (bytes != null && bytes.length != 0) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(bytes);
                return toHexString(digest.digest());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null array, a negative offset, a non-positive length or a range past the end returns null;
     * for example, offset 4 with length 8 on 10 bytes returns null.
     */
    public static String md5Hex(byte[] bytes, int offset, int length) {
        if (bytes != null && offset >= 0 && length > 0) {
            try {
                if (offset + length > bytes.length) {
                    return null;
                } else {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(bytes, offset, length);
                    return toHexString(digest.digest());
                }
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
