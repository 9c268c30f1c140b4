/*
 * Constant integer resource identifiers for two dimension values; the private constructor blocks
 * instantiation.
 */
package com.bytedance.common.utility;

public final class R$dimen {
  public static final int mohist_utility_large_pad_min_height = 0x7f0600c6;

  public static final int mohist_utility_large_pad_min_width = 0x7f0600c7;

  private R$dimen() {
  }
}
