/*
 * Reads one JSON object describing a trim path into a TrimPathShape. Each key is matched by index
 * against six short names. Start, end and offset are parsed as animated floats, the name as a
 * string, the type as an integer code and the hidden flag as a boolean; unknown keys are skipped.
 * Fields absent from the input stay null, or false for hidden.
 */
package app.core;

import java.io.IOException;

public class TrimPathParser {
    /**
     * Order matters: selectName returns the index within this list, and the switch cases rely on
     * it.
     */
    public static final JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("s", "e", "o", "nm", "m", "hd");

    public static TrimPathShape parse(JsonReader2 reader, Composition composition) throws IOException {
        String name = null;
        TrimPathShape.Type type = null;
        AnimatedFloat start = null;
        AnimatedFloat end = null;
        AnimatedFloat offset = null;
        boolean hidden = false;

        boolean hasNext;
        for(hasNext = reader.hasNext(); hasNext; hasNext = reader.hasNext()) {
            switch(reader.selectName(NAMES)) {
                case 0:
                    start = PropertyValueParser.parseFloatValue(reader, composition, false);
                    break;
                case 1:
                    end = PropertyValueParser.parseFloatValue(reader, composition, false);
                    break;
                case 2:
                    offset = PropertyValueParser.parseFloatValue(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    int typeInt = reader.nextInt();
                    // Code 1 maps to SIMULTANEOUSLY and 2 to INDIVIDUALLY; any other code, such as
                    // 3, throws.
                    if (typeInt != 1) {
                       if (typeInt != 2) {
                          throw new IllegalArgumentException(StringUtil.concatInt("Unknown trim path type ", typeInt));
                       }

                       type = TrimPathShape.Type.INDIVIDUALLY;
                    } else {
                       type = TrimPathShape.Type.SIMULTANEOUSLY;
                    }
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Skipping the value keeps the reader positioned at the next key.
                    reader.skipValue();
            }
        }

        return new TrimPathShape(name, type, start, end, offset, hidden);
    }
}
