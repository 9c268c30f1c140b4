package unnamed;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

/** Helper for creating an {@link android.media.ImageWriter} across API levels. */
public final class ImageWriterCompat {
  private ImageWriterCompat() {}

  /**
   * Creates a new ImageWriter based on the supplied target surface configuration.
   *
   * @param surface The target surface to write buffers to.
   * @param maxImages The maximum outstanding image count.
   * @param format The image format of the surface.
   */
  public static ImageWriter newInstance(Surface surface, int maxImages, int format) {
    // The newest level is checked first, so API 29 and later never take the API 26 path.
    if (Build.VERSION.SDK_INT >= 29) {
      return ImageWriterApi29.newInstance(surface, maxImages, format);
    } else if (Build.VERSION.SDK_INT >= 26) {
      return ImageWriterApi26.newInstance(surface, maxImages, format);
    } else {
      // There is no fallback below 26. On API 24, for example, this throws, so callers must check
      // SDK_INT first.
      throw new RuntimeException(
          "Unable to call newInstance(Surface, int, int) on API "
              + Build.VERSION.SDK_INT
              + ". Version 26 or higher required.");
    }
  }
}
