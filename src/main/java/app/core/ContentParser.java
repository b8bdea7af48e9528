/*
 * Reads one JSON object whose "a" entry is itself an object of up to four properties, and packs
 * them into a FourSlotHolder. The "fc" and "sc" entries are parsed as colors, and "sw" and "t" as
 * plain values. Any other key at either level is skipped along with its value. If "a" is absent, a
 * holder with all four slots null is returned, so the result is never null.
 */
package app.core;

import java.io.IOException;

public class ContentParser {

  public static final JsonReader2.FieldNames nameKey = JsonReader2.FieldNames.of(
          "a"
  );

  public static final JsonReader2.FieldNames propertyKeys = JsonReader2.FieldNames.of(
          "fc",
          "sc", 
          "sw", 
          "t" 
  );

  public static FourSlotHolder parseShapeGroups(JsonReader2 reader, Composition composition)
      throws IOException {
    ColorValue color;
    FourSlotHolder animatableShapeGroup = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // Index 0 is the only case handled in nameKey, so every other name lands in default and is
      // skipped.
      switch (reader.selectName(nameKey)) {
        case 0:
          reader.beginObject();
          // Slots are reset for each "a" object, so if "a" appears twice only the last one's
          // properties are kept.
          color = null;
          ColorValue color2 = null;
          ParsedValue parsedValue = null;
          ParsedValue parsedValue2 = null;
          while (reader.hasNext()) {
            switch (reader.selectName(propertyKeys)) {
              case 0:
                color = PropertyValueParser.parseColor(reader, composition);
                break;
              case 1:
                color2 = PropertyValueParser.parseColor(reader, composition);
                break;
              case 2:
                parsedValue = PropertyValueParser.parseValue(reader, composition);
                break;
              case 3:
                parsedValue2 = PropertyValueParser.parseValue(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
                break;
            }
          }
          reader.endObject();
          animatableShapeGroup = new FourSlotHolder(color, color2, parsedValue, parsedValue2);
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (animatableShapeGroup == null) {
      return new FourSlotHolder(null, null, null, null);
    }
    return animatableShapeGroup;
  }

}
