package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/** Utilities for blending ARGB colors. */
public class ColorBlend {

  /**
   * Given an ARGB color int, compositeARGBWithAlpha returns a new ARGB color int that uses the
   * colors given in {@code color}, but with an alpha channel equal to the product of the alpha
   * channels of {@code color} and {@code alpha}.
   */
  public static int compositeARGBWithAlpha(int color, int alpha) {
    // alpha is expected in 0–255, and integer division truncates. For example, color alpha 128 and
    // alpha 128 give 16384/255 = 64.
    return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
  }

  /**
   * Returns if the given background color is light enough that dark text would be more appropriate
   * on top of it.
   */
  public static boolean isColorLight(int backgroundColor) {
    // Only the exact value 0 is excluded. Other fully transparent colors are judged by luminance
    // alone, and exactly 0.5 counts as not light.
    return backgroundColor != Color.TRANSPARENT
        && ColorUtils.calculateLuminance(backgroundColor) > 0.5;
  }

  /**
   * Composite the resolved color for the given {@code resourceId2} color attribute on top of the
   * resolved color for the given {@code resourceId1} color attribute without adjusting its alpha.
   *
   * @see #layer(int, int, float)
   */
  public static int layer(View view, int resourceId1, int resourceId2) {
    return layer(view, resourceId1, resourceId2, 1.0f);
  }

  /**
   * Returns color int for given attribute.
   *
   * @param view View with desired attribute
   * @param attr Attribute containing desired color.
   * @return ColorInt resolved from given attribute.
   */
  public static int getColor(View view, int attr) {
    // This overload takes no fallback. Use a fallback overload when the attribute may be absent.
    return MaterialAttributes.resolveOrThrow(view, attr);
  }

  /**
   * Returns color int for given attribute.
   *
   * @param context Context with desired attribute
   * @param attr Attribute containing desired color.
   * @return ColorInt resolved from given attribute.
   */
  public static int getColor(Context context, int attr, String name) {
    return MaterialAttributes.resolveOrThrow(context, attr, name);
  }

  /**
   * Returns color int for given attribute or returns fallback if it cannot be resolved.
   *
   * @param view View with desired attribute
   * @param attr Attribute containing desired color.
   * @return ColorInt resolved from given attribute.
   */
  public static int getColor(View view, int attr, int fallback) {
    return getColor(view.getContext(), attr, fallback);
  }

  /**
   * Returns color int for given attribute or return fallback in case of error.
   *
   * @param context Context with desired attribute
   * @param attr Attribute containing desired color.
   * @return ColorInt resolved from given attribute.
   */
  public static int getColor(Context context, int attr, int fallback) {
    TypedValue value = MaterialAttributes.resolve(context, attr);
    if (value != null) {
      // value.data is returned without checking the value's type.
      return value.data;
    }
    return fallback;
  }

  /**
     * Composite {@code overlayColor}, with its alpha scaled by {@code alpha}, on top of
     * {@code backgroundColor}.
     *
     * @param backgroundColor Background color.
     * @param overlayColor Color to put on top.
     * @param alpha Factor applied to the alpha of the overlay color.
     * @return ARGB color int of the composite overlay color on the background color.
     * @see #layer(int, int)
     */
  public static int layer(int backgroundColor, int overlayColor, float alpha) {
    // Keep alpha within 0–1 so the scaled alpha stays within 0–255. For example, overlay alpha 200
    // with alpha 0.5 gives round(100.0) = 100.
    return layer(backgroundColor, ColorUtils.setAlphaComponent(overlayColor, (Math.round(Color.alpha(overlayColor) * alpha))));
  }

  /**
     * Composite the color resolved from the attribute {@code overlayColorResourceId} on top of
     * the color resolved from the attribute {@code backgroundColorResourceId}.
     *
     * @param backgroundColorResourceId The resource id of a color attribute
     * @param overlayColorResourceId The resource id of a color attribute
     * @param amount Factor applied to the alpha of the overlay color.
     */
  public static int layer(
          View view,
          int backgroundColorResourceId,
          int overlayColorResourceId,
          float amount) {
    return layer(
            getColor(view, backgroundColorResourceId),
            getColor(view, overlayColorResourceId),
            amount);
  }

  /**
     * Composite {@code overlayColor} on top of {@code backgroundColor} in ARGB color space.
     */
  public static int layer(int backgroundColor, int overlayColor) {
    // compositeColors takes the foreground first, the reverse of this method's parameter order.
    return ColorUtils.compositeColors(overlayColor, backgroundColor);
  }

  /**
   * Static helpers only, never instantiated.
   */
  private ColorBlend() {}
}
