/*
 * Constant integer resource identifiers for three string values; the private constructor blocks
 * instantiation.
 */
package com.bytedance.common.utility;

public final class R$string {
  public static final int hours_ago = 0x7f100110;

  public static final int just_now = 0x7f100140;

  public static final int minutes_ago = 0x7f10018f;

  private R$string() {
  }
}
