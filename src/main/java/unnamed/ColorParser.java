/*
 * Singleton Lottie value parser that reads four numbers in r, g, b, a order, either bare or inside
 * a JSON array, and returns an Android color int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  private ColorParser() {
  }

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = reader.nextDouble();

    if (isArray) {
      reader.endArray();
    }

    // Components given in [0, 1] are scaled to [0, 255].
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      // Alpha is scaled only if it is also at most 1, so input [1, 0.5, 0, 1] yields argb(255,
      // 255, 127, 0) after the truncating casts.
      a = a <= 1 ? a * 255 : a;
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
