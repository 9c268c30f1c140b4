package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Simple property for setting alpha on a Drawable. On API 19 and above, the value is read
 * back with {@link Drawable#getAlpha()}. On API 18 and below, the value is tracked separately
 * so that it can be read back.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {
  public static final Property<Drawable, Integer> ALPHA =
      new DrawableAlphaProperty();

  /**
   * Weak keys let tracked drawables be collected. One map is shared by all drawables through the
   * single ALPHA instance.
   */
  private final WeakHashMap<Drawable, Integer> mAlphaMap = new WeakHashMap<>();

  private DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(Drawable drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return drawable.getAlpha();
    } else if (mAlphaMap.containsKey(drawable)) {
      return mAlphaMap.get(drawable);
    }
    // An untracked drawable on API 18 and below reads as fully opaque.
    return 255;
  }

  @Override
  public void set(Drawable drawable, Integer alpha) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      mAlphaMap.put(drawable, alpha);
    }
    // Always delegate to the drawable's setAlpha(), also when the value is tracked in mAlphaMap.
    drawable.setAlpha(alpha);
  }
}
