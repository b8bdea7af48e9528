/*
 * Reads a JSON structure into an EffectList. For the name at option index 0, the parser steps
 * through an array of objects, each holding a type field and a value field; every other name or
 * field is skipped whole.
 */
package app.core;

import java.io.IOException;

public class ConfigParser {

  public static final JsonReader2.FieldNames EMPTY_KEY = JsonReader2.FieldNames.of("");
  public static final JsonReader2.FieldNames EMPTY_VALUE = JsonReader2.FieldNames.of("", "");

  /**
   * The caller must already have begun the enclosing object, because this loop only reads names
   * until hasNext is false and never opens or closes it. Returns null if no array element yields a
   * value.
   */
  public static EffectList parseEntry(JsonReader2 reader, Composition composition)
      throws IOException {
    EffectList entry = null;
    while (reader.hasNext()) {
      switch (reader.selectName(EMPTY_KEY)) {
        case 0:
          {
            reader.beginArray();
            while (reader.hasNext()) {
              reader.beginObject();
              EffectList efct = null;
              // The value field is only parsed after an index field equal to 0.
              boolean matchesType = false;
              while (reader.hasNext()) {
                switch (reader.selectName(EMPTY_VALUE)) {
                  case 0:
                    matchesType = reader.nextInt() == 0;
                    break;
                  case 1:
                    if (matchesType) {
                      efct = new EffectList(PropertyValueParser.parseShape(reader, composition));
                    } else {
                      reader.skipValue();
                    }
                    break;
                  default:
                    reader.skipName();
                    reader.skipValue();
                }
              }
              reader.endObject();
              // A later matching element replaces an earlier one, so the last match wins.
              if (efct != null) {
                entry = efct;
              }
            }
            reader.endArray();
            break;
          }
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return entry;
  }
}
