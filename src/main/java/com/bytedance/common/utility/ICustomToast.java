/*
 * Declares the toast calls an implementer supplies: text with an optional icon, duration and
 * gravity, a long variant, and dismissal.
 */
package com.bytedance.common.utility;

public interface ICustomToast {
  void dismissCustomToast();

  void showCustomLongToast(int icon, String text);

  void showCustomToast(int icon, String text, int duration, int gravity);

  void showCustomToast(int icon, String text);

  void showCustomToast(String text);

  void showCustomToast(String text, int duration, int gravity);
}
