/*
 * Converts between byte arrays and standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '='
 * padding) using two lookup tables that the static block fills once. encode reads the input three
 * bytes at a time and pads a short last group. decode first compacts whitespace out of a char copy
 * with stripWhitespace. It then checks characters through isBase64Char, which reads decodeTable,
 * and handles the final quartet on its own so it can deal with padding. Both methods return null
 * for null input, and decode returns null when the length or characters fail its checks.
 */
package unnamed;

public final class Base642 {
    /**
     * Maps each ASCII code 0–127 to its 6-bit value, or to -1 for characters outside the alphabet,
     * including '=' and whitespace.
     */
    public static final byte[] decodeTable = new byte[128];
    /**
     * Inverse of decodeTable: an index from 0 to 63 gives the Base64 character, for example 19
     * gives 'T' and 46 gives 'u'.
     */
    public static final char[] encodeTable = new char[64];

    static {
        int i;
        int j;
        // Marks every code invalid first, so only the ranges filled below decode.
        for (i = 0; i < 128; i++) {
            decodeTable[i] = -1; // 字符0-127
        }
        // Letters get 0–25 and 26–51, and digits get 52–61, so 'A' is 0, 'a' is 26 and '0' is 52.
        for (i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        // Builds the reverse mapping in the same order, so that encodeTable[decodeTable[c]] == c
        // for every alphabet character.
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /*
     * 判断字符是否为Base64字符 范围: A-Z,a-z,0-9,+,/
     */
    public static boolean isBase64Char(char ch) {
        // The ch < 128 test runs first, so non-ASCII chars return false instead of indexing past
        // the 128-entry table.
        return (ch < 128 && decodeTable[ch] != -1);
    }

    /*
     * 编码字节数组为字符串
     */
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int b0, b1, b2; // 每组3个字节
        int len8 = bytes.length * 8;
        if (len8 == 0) {
            return "";
        }
        int mod24 = len8 % 24; // 补位标识 0:无需补位 8:需补"==" 16:需补"="
        int len24 = len8 / 24;
        // Each group, full or padded, yields 4 chars; for example, 5 bytes give len24 1 and mod24
        // 16, so ecLen is 8.
        int ecLen = (mod24 != 0) ? ((len24 + 1) * 4) : (len24 * 4);
        char[] ec = new char[ecLen];
        int i, j, k;
        // Trace for bytes 77, 97, 110: high0 is 19, low0<<4|high1 is 16|6 = 22, low1<<2|high2 is
        // 4|1 = 5, and b2&0x3F is 46, which gives "TWFu".
        for (i = 0, j = 0, k = 0; i < len24; i++) {
            b0 = bytes[j++];
            b1 = bytes[j++];
            b2 = bytes[j++];
            // Bytes are signed, so b0..b2 may be negative; the arithmetic shift then fills the top
            // bits with ones, and the XOR clears those that land inside the byte. For example, b0
            // = -128 gives (b0 >> 2) ^ 0xC0, which casts to 0x20 = 32, the unsigned result.
            byte low1 = (byte) (b1 & 0x0F); // 第二个字节低4位
            byte low0 = (byte) (b0 & 0x03); // 第一个字节低2位
            // 第一个字节高6位
            byte high0 = (byte) ((b0 & 0x80) != 0 ? (b0 >> 2) ^ 0xC0 : (b0 >> 2)); // 最高2位为符号位
            // 第二个字节高4位
            byte high1 = (byte) ((b1 & 0x80) != 0 ? (b1 >> 4) ^ 0xF0 : (b1 >> 4)); // 最高4位为符号位
            // 第三个字节高2位
            byte high2 = (byte) ((b2 & 0x80) != 0 ? (b2 >> 6) ^ 0xFC : (b2 >> 6)); // 最高6位为符号位
            ec[k++] = encodeTable[high0];
            ec[k++] = encodeTable[low0 << 4 | high1]; // 2bit+4bit->6bit
            ec[k++] = encodeTable[low1 << 2 | high2]; // 4bit+2bit->6bit
            ec[k++] = encodeTable[b2 & 0x3F]; // 0x3F(63)
        } // 对为8位/16位的字节数补位
        // One leftover byte: its low 2 bits, followed by four zero bits, form the second char, and
        // two '=' complete the quartet.
        if (mod24 == 8) {
            b0 = bytes[j++];
            byte low0 = (byte) (b0 & 0x03); // 低2位的数据
            // 第一个字节高6位
            byte high0 = (byte) ((b0 & 0x80) != 0 ? (b0 >> 2) ^ 0xC0 : (b0 >> 2)); // 最高2位为符号位
            ec[k++] = encodeTable[high0];
            ec[k++] = encodeTable[low0 << 4];
            ec[k++] = '=';
            ec[k++] = '=';
        } else if (mod24 == 16) {
            // Two leftover bytes: 16 bits make two full chars plus a third whose low 2 bits are
            // zero, followed by one '='.
            b0 = bytes[j++];
            b1 = bytes[j++];
            byte low1 = (byte) (b1 & 0x0F); // 低4位的数据
            byte low0 = (byte) (b0 & 0x03); // 低2位的数据
            // 第一个字节高6位
            byte high0 = (byte) ((b0 & 0x80) != 0 ? (b0 >> 2) ^ 0xC0 : (b0 >> 2)); // 最高2位为符号位
            // 第二个字节高4位
            byte high1 = (byte) ((b1 & 0x80) != 0 ? (b1 >> 4) ^ 0xF0 : (b1 >> 4)); // 最高4位为符号位
            ec[k++] = encodeTable[high0];
            ec[k++] = encodeTable[high1 | low0 << 4]; // 2bit+4bit->6bit
            ec[k++] = encodeTable[low1 << 2]; // 4bit->6bit
            ec[k++] = '=';
        }
        return new String(ec);
    }

    /*
     * 解码Base64字符串为字节数组
     */
    public static byte[] decode(String s) {
        if (s == null) {
            return null;
        }
        byte[] out;
        // toCharArray returns a new array, so stripWhitespace can compact it in place; only the
        // first cl chars are read afterwards.
        char[] cs = s.toCharArray();
        int cl = stripWhitespace(cs);
        // The length without whitespace, padding included, must be a multiple of 4; "TWF" gives cl
        // 3 and returns null.
        if ((cl % 4) != 0) {
            return null;
        }
        int len4 = (cl / 4);
        // Empty or whitespace-only input decodes to an empty array.
        if (len4 == 0) {
            return new byte[0];
        }
        // 先无论最后是否有补位符，全部当作无补位处理
        out = new byte[3 * len4];
        int i, j, k;
        // Every quartet except the last must hold four alphabet chars, so an '=' before the final
        // group fails isBase64Char.
        for (i = 0, j = 0, k = 0; i < len4 - 1; i++) {
            if (!isBase64Char(cs[j++])) {
                return null;
            }
            if (!isBase64Char(cs[j++])) {
                return null;
            }
            if (!isBase64Char(cs[j++])) {
                return null;
            }
            if (!isBase64Char(cs[j++])) {
                return null;
            }
            // 将一组4个分别为"编码"后的0-63的数还原成3个字节的数据
            byte b0 = decodeTable[cs[j - 4]]; // 3、4个字节补齐，最高位的"0"不影响
            byte b1 = decodeTable[cs[j - 3]];
            byte b2 = decodeTable[cs[j - 2]];
            byte b3 = decodeTable[cs[j - 1]];
            // Each pass writes out[k], out[k+1] and out[k+2] and leaves k three higher. For "TWFu"
            // (19, 22, 5, 46) it writes 76|1 = 77, 96|1 = 97 and (320|46) cast to byte = 110.
            int t = k + 1;
            out[k++] = (byte) ((b0 << 2) | (b1 >> 4)); // 把第一个字节左移2位和第二个字节右移4位组合为第一个字节
            out[t++] = (byte) ((b1 & 0x0F) << 4 | ((b2 >> 2) & 0x0F)); // 把第二个字节左移4位和第三个字节右移2位组合为第二个字节
            k = t + 1;
            out[t++] = (byte) ((b2 << 6) | b3); // 把第三个字节左移6位和第四个字节组合为第三个字节

        }
        // Final quartet: k now equals 3 * (len4 - 1), the bytes already written, and its first two
        // chars must be data.
        if (!isBase64Char(cs[j++])) {
            return null;
        }
        if (!isBase64Char(cs[j++])) {
            return null;
        }
        byte b0 = decodeTable[cs[j - 2]];
        byte b1 = decodeTable[cs[j - 1]]; // 最后一组有3种情况，补两个"=",补一个"="或者没有"="
        char ch0 = cs[j++]; // 前两个字节无论有没有补位符都可组合成一个字节
        char ch1 = cs[j++];
        // With no padding, the full 3*len4 array is returned as it is.
        if (isBase64Char(ch0) && isBase64Char(ch1)) {
            byte b2 = decodeTable[ch0]; // 3、4个字节补齐，最高位的"0"不影响
            byte b3 = decodeTable[ch1];
            int t = k + 1;
            out[k] = (byte) ((b0 << 2) | (b1 >> 4)); // 把第一个字节左移2位和第二个字节右移4位组合为第一个字节
            out[t++] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F)); // 把第二个字节左移4位和第三个字节右移2位组合为第二个字节
            out[t++] = (byte) ((b2 << 6) | b3); // 把第三个字节左移6位和第四个字节组合为第三个字节
            return out;
        } else if (isPadding(ch0) && isPadding(ch1)) { // 两个"="，只能解码1个字节
            // "xx==" carries 8 bits, so the second char's low 4 bits must be zero. For "TQ==", Q
            // is 16, 16 & 0x0F is 0, and the byte is 19<<2 | 1 = 77.
            if ((b1 & 0x0F) != 0) {
                return null; // 验证第二个字节后4位是否为0
            }
            int t = k; // k:前面的字节数
            // Shrinks to k + 1 bytes, copying the k bytes from earlier groups.
            byte[] ob = new byte[t + 1];
            System.arraycopy(out, 0, ob, 0, t); // 从out拷贝size个到ob数组中
            out = ob;
            out[k] = (byte) ((b0 << 2) | (b1 >> 4)); // 把第一个字节左移2位和第二个字节右移4位组合为第一个字节
            return out;
        } else if (!isPadding(ch0) && isPadding(ch1)) { // 一个"="，只能解码2个字节
            // "xxx=" carries 16 bits, so the third char's low 2 bits must be zero.
            byte b2 = decodeTable[ch0];
            if ((b2 & 0x03) != 0) {
                return null; // 验证第三个字节后2位是否为0
            }
            int t = k; // k:前面的字节数
            byte[] ob = new byte[t + 2];
            System.arraycopy(out, 0, ob, 0, t); // 从out拷贝size个到ob数组中
            out = ob;
            out[k] = (byte) ((b0 << 2) | (b1 >> 4)); // 把第一个字节左移2位和第二个字节右移4位组合为第一个字节
            out[k + 1] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F)); // 把第二个字节左移4位和第三个字节右移2位组合为第二个字节
            return out;
        } else { // 其它情况返回null
            // Any other ending, such as '=' followed by a data char, is rejected.
            return null;
        }
    }

    /*
     * 判断字符是否为补位符
     */
    public static boolean isPadding(char ch) {
        return ch == '=';
    }

    /*
     * 判断字符是否为空白字符 ' ','\r','\n','\t'
     */
    public static boolean isWhitespace(char ch) {
        // Only these four are stripped; other whitespace, such as a form feed, stays in the text.
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    /**
     * Moves each non-whitespace char left over the skipped ones and returns the new length d;
     * entries from d onward keep their old contents. A null array gives 0.
     */
    public static int stripWhitespace(char[] src) {
        if (src == null) {
            return 0;
        }
        int s = 0;
        int d = 0;
        int len = src.length;
        for (s = 0; s < len; s++) {
            if (!isWhitespace(src[s])) {
                src[d++] = src[s];
            }
        }
        return d;
    }
}
