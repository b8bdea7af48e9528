/*
 * Reads one JSON object into a RectangleShape by taking five known fields by the position of their
 * name in defaultKey; any field missing from the input stays null, or false for the hidden flag.
 */
package app.core;

import android.graphics.PointF;

import java.io.IOException;

public class LayerParser {

    public static final JsonReader2.FieldNames defaultKey =
            JsonReader2.FieldNames.of("", "", "", "", "");

    public static RectangleShape parse(
            JsonReader2 reader, Composition composition) throws IOException {

        String type = null;
        KeyframeSource<PointF, PointF> position = null;
        AnimatedPointValue size = null;
        ParsedValue cornerRadius = null;
        boolean isHidden = false;

        while (reader.hasNext()) {
            // selectName gives the index of the matched name: 0 is the type string, 1 position, 2
            // size, 3 corner radius and 4 the hidden flag; any other result skips the whole value
            // so the reader stays on the next name.
            switch (reader.selectName(defaultKey)) {
                case 0:
                    type = reader.nextString();
                    break;
                case 1:
                    position = PositionParser.parsePosition(reader, composition);
                    break;
                case 2:
                    size = PropertyValueParser.parseSize(reader, composition);
                    break;
                case 3:
                    cornerRadius = PropertyValueParser.parseCornerRadius(reader, composition);
                    break;
                case 4:
                    isHidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        return new RectangleShape(type, position, size, cornerRadius, isHidden);
    }
}
