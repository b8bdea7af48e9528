/*
 * Reads one fill shape object from a JSON stream into a PathContent. Keys are matched by position
 * in KEY_NAMES: name, a nested colour object, opacity, gradient type, start and end points, fill
 * rule and hidden flag. Unmatched keys are skipped with their values, and absent fields keep their
 * starting values.
 */
package app.core;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public class ShapeFillParser {
    public static final JsonReader2.FieldNames INNER_KEY_NAMES = JsonReader2.FieldNames.of("", "");
    public static final JsonReader2.FieldNames KEY_NAMES = JsonReader2.FieldNames.of("", "", "", "", "", "", "", "");

    public static PathContent parseShape(JsonReader2 reader, Composition composition) throws IOException {
        String name = null;
        IntegerAnimation opacity = null;
        ListRendererFactory color = null;
        GradientType colorType = null;
        AnimatedPointValue startPoint = null;
        AnimatedPointValue endPoint = null;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;

        while (reader.hasNext()) {
            int i = reader.selectName(KEY_NAMES);
            switch (i) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    reader.beginObject();
                    // m stays -1 unless the count field comes before the list, since IndexParser
                    // gets whatever m holds when the list is read.
                    int m = -1;
                    while (reader.hasNext()) {
                        int ix = reader.selectName(INNER_KEY_NAMES);
                        if (ix == 0) {
                            m = reader.nextInt();
                        } else if (ix != 1) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            color = new ListRendererFactory(PropertyValueParser.parseList(reader, composition, new IndexParser(m)));
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = PropertyValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only 1 gives LINEAR; any other number, e.g. 2, gives RADIAL.
                    colorType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = PropertyValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = PropertyValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // Only 1 gives WINDING; any other number gives EVEN_ODD, and an absent key
                    // leaves WINDING.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Missing opacity becomes one constant keyframe of 100.
        if (opacity == null) {
            opacity = new IntegerAnimation(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }
        // The last two PathContent arguments are always null here.
        return new PathContent(name, colorType, fillType, color, opacity, startPoint, endPoint, null, null, hidden);
    }
}
