package com.qualanex.gardanix.commonutils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {
  /**
   * Returns 32 lowercase hex digits. Null or empty input is returned as is, and "" comes back if
   * MD5 is unavailable.
   */
  public static String MD5(String input) {
    if (TextUtils.isEmpty(input)) {
      return input;
    }
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("MD5");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
    // The text's UTF-8 bytes are hashed, as standard MD5 tools do; ASCII text gives the same bytes as its chars.
    byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
    byte[] digest = messageDigest.digest(bytes);
    StringBuffer hexBuffer = new StringBuffer();
    for (int i = 0; i < digest.length; i++) {
      // Masking keeps 0..255 so negative bytes are not sign-extended; values under 16 get a
      // leading zero, e.g. 0x0a gives "0a".
      int j = digest[i] & 0xFF;
      if (j < 16) {
        hexBuffer.append("0");
      }
      hexBuffer.append(Integer.toHexString(j));
    }
    return hexBuffer.toString();
  }
}
