/*
 * Reads the fields of one shape fill object from a JSON reader into a ShapeFill. The loop consumes
 * names until hasNext is false without opening or closing the object itself, so the caller
 * positions the reader. Fields absent from the input keep the defaults set before the loop.
 */
package app.core;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public class ShapeFillParser2 {
    /**
     * Order matters: selectName returns the index in this list, which the switch cases below
     * match.
     */
    public static final JsonReader2.FieldNames FIELD_NAMES = JsonReader2.FieldNames.of(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd"
    );

    public static ShapeFill parse(JsonReader2 reader, Composition keyframeGroup)
            throws IOException {
        String name = null;
        AnimatableIntegerValue opacityAnimation = null;
        ColorValue color = null;

        boolean fillEnabled = false;

        // Defaults to 1, the winding fill rule.
        int fillTypeInt = 1;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = PropertyValueParser.parseColor(reader, keyframeGroup);
                    break;
                case 2:
                    opacityAnimation = PropertyValueParser.parseOpacity(reader, keyframeGroup);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillTypeInt = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped with their values so the loop can continue.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (opacityAnimation == null) {
            // This occurs if "o" is missing.
            opacityAnimation = new AnimatableIntegerValue(
                    Collections.singletonList(new Keyframe<>(100)));
        }

        // Only 1 means WINDING; any other number, such as 2, gives EVEN_ODD.
        Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new ShapeFill(name, fillEnabled, fillType, color, opacityAnimation, hidden);
    }
}
