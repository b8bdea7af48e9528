/*
 * Reads one JSON object into a RequestFactory2. It takes a name, two animated float values, a
 * transform and a hidden flag from short keys, and skips any other key.
 */
package app.core;

import java.io.IOException;

public class ResponseParser2 {
  /**
   * The key order fixes the index that selectName returns: nm is 0, c is 1, o is 2, tr is 3 and hd
   * is 4.
   */
  public static final JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("nm", "c", "o", "tr", "hd");

  public static RequestFactory2 parse(JsonReader2 reader, Composition composition) throws IOException {
    String name = null;
    ParsedValue color = null;
    ParsedValue width = null;
    AnimatableTransform transform = null;
    boolean hidden = false;

    while(reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = PropertyValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          width = PropertyValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          transform = TransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    // Keys missing from the object leave null for the object values and false for hidden.
    return new RequestFactory2(name, color, width, transform, hidden);
  }
}
