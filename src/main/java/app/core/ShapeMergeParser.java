/*
 * Builds a MergePath from the fields of a JSON object: name, merge mode and hidden flag. The loop
 * runs while reader.hasNext() and makes no object begin or end call of its own.
 */
package app.core;

import java.io.IOException;

public class ShapeMergeParser {
  public static final JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("nm", "mm", "hd");

  public static MergePath parse(JsonReader2 reader) throws IOException {
    String name = null;
    MergePath.MergeMode mode = null;
    boolean hidden = false;

    while(reader.hasNext()) {
      int code = reader.selectName(NAMES);
      // The index follows NAMES order: 0 is nm (name), 1 is mm (mode) and 2 is hd (hidden);
      // unknown names are skipped with their values.
      if (code != 0) {
        if (code != 1) {
          if (code != 2) {
            reader.skipName();
            reader.skipValue();
          } else {
            hidden = reader.nextBoolean();
          }
        } else {
          code = reader.nextInt();
          // MERGE is the default, so mode 1 and any integer outside 2 to 5 both give MERGE.
          // Example: mm 3 gives SUBTRACT.
          mode = MergePath.MergeMode.MERGE;
          if (code != 1) {
            if (code == 2) {
              mode = MergePath.MergeMode.ADD;
            } else if (code == 3) {
              mode = MergePath.MergeMode.SUBTRACT;
            } else if (code == 4) {
              mode = MergePath.MergeMode.INTERSECT;
            } else if (code == 5) {
              mode = MergePath.MergeMode.EXCLUDE_INTERSECTIONS;
            }
          }
        }
      } else {
        name = reader.nextString();
      }
    }

    // Fields that are absent leave name and mode null and hidden false.
    return new MergePath(name, mode, hidden);
  }
}
