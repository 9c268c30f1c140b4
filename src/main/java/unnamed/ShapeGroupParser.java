/*
 * Parses one Lottie shape group object, field by field, into a ShapeGroup that carries a name, a
 * hidden flag and child content models.
 */
package unnamed;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeGroupParser {

  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  private ShapeGroupParser(){}

  static ShapeGroup parse(JsonReader reader, com.airbnb.lottie.d composition) throws IOException {
    String name = null;
    boolean hidden = false;

    List<ContentModel> items = new ArrayList<>();

    // There is no beginObject here: the caller must already be inside the object and must close it
    // afterwards.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();

          break;
        case 1:
          hidden = reader.nextBoolean();
          break;
        case 2:
          reader.beginArray();
          while (reader.hasNext()) {
            ContentModel newItem = ContentParser.parse(reader, composition);
            // Children for which ContentParser returns null are dropped, so items can end up
            // shorter than the JSON array.
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.endArray();
          break;
        default:
          // Other keys are skipped; if nm or hd is absent, name stays null and hidden stays false.
          reader.skipValue();
      }
    }
    return new ShapeGroup(name, items, hidden);
  }

}
