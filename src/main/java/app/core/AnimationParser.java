/*
 * Reads one ellipse shape from a JSON object. The loop takes each key in turn, matches it against
 * the five short names in NAMES, and stores the parsed value, so keys may come in any order.
 * Missing keys stay null or keep their defaults, unknown keys are skipped, and the collected
 * values go into one EllipseShapeData.
 */
package app.core;

import android.graphics.PointF;

import java.io.IOException;

public class AnimationParser {
    public static final JsonReader2.FieldNames NAMES;

    static {
        // selectName returns the position of a key in this list, so the order here must match the
        // switch cases in parse.
        NAMES = JsonReader2.FieldNames.of("nm", "p", "s", "hd", "d");
    }

    public static EllipseShapeData parse(JsonReader2 reader, Composition composition, int direction) throws IOException {
        String name = null;
        KeyframeSource<PointF, PointF> position = null;
        boolean hidden = false;
        // The caller's direction is only the default, and a "d" key in the object overrides it.
        boolean reversed = direction == 3;
        PointKeyframeSource size = null;
        while(reader.hasNext()) {
            int index = reader.selectName(AnimationParser.NAMES);
            switch(index) {
                case 0: {
                    name = reader.nextString();
                    break;
                }
                case 1: {
                    position = PositionParser.parsePosition(reader, composition);
                    break;
                }
                case 2: {
                    size = PropertyValueParser.parseAnimatableValue(reader, composition);
                    break;
                }
                case 3: {
                    hidden = reader.nextBoolean();
                    break;
                }
                case 4: {
                    reversed = reader.nextInt() == 3;
                    break;
                }
                default: {
                    // Both the name and its value are skipped so the reader stays in step for the
                    // next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        return new EllipseShapeData(name, position, size, reversed, hidden);
    }
}
