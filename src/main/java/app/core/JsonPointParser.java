/*
 * Reads colours and 2-D points from a streaming JSON reader. parsePoints walks an array of nested
 * arrays and hands each inner array's contents to parsePoint. parsePoint accepts a point written
 * as an array of coordinates, as an object with named fields, or as two bare numbers, and
 * parseFloat reads one number that may be wrapped in an array. Every coordinate is multiplied by
 * the caller's scale factor, and extra trailing values are skipped so the reader ends on the
 * expected token.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonPointParser {
    /**
     * selectName returns the index of the matched name in this pair; parsePoint treats index 0 as
     * x and index 1 as y.
     */
    public static final JsonReader2.FieldNames EMPTY_NAME = JsonReader2.FieldNames.of("", "");

    public static int parseColor(JsonReader2 reader) throws IOException {
        reader.beginArray();
        // Each channel arrives as a fraction of 1 and is scaled to 0..255 by truncation, so 0.5
        // gives (int) 127.5 = 127.
        int red = (int) (reader.nextDouble() * 255.0d);
        int green = (int) (reader.nextDouble() * 255.0d);
        int blue = (int) (reader.nextDouble() * 255.0d);
        // Values after the third are skipped, and the colour returned is always fully opaque.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static List<PointF> parsePoints(JsonReader2 reader, float f) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        // The inner array is opened here, so parsePoint sees a bare number and takes its number
        // branch; for example [[1,2],[3,4]] with scale 2 yields (2,4) and (6,8).
        while (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            arrayList.add(parsePoint(reader, f));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    public static PointF parsePoint(JsonReader2 reader, float f) throws IOException {
        // Token ordinals: 0 opens an array, 2 opens an object, 6 is a plain number.
        int ordinal = reader.peek().ordinal();
        float y = 0.0f;
        if (ordinal == 0) {
            reader.beginArray();
            float arrayX = (float) reader.nextDouble();
            float arrayY = (float) reader.nextDouble();
            // Values after x and y are skipped up to the closing bracket.
            while (reader.peek() != JsonReader2.JsonToken.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(arrayX * f, arrayY * f);
        } else if (ordinal == 2) {
            reader.beginObject();
            float x = 0.0f;
            while (reader.hasNext()) {
                int selectName = reader.selectName(EMPTY_NAME);
                if (selectName == 0) {
                    x = parseFloat(reader);
                } else if (selectName != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    y = parseFloat(reader);
                }
            }
            reader.endObject();
            return new PointF(x * f, y * f);
        } else if (ordinal == 6) {
            // The reader is already inside an enclosing array here, so x and y are the next two
            // values and the rest are skipped, leaving the closing bracket for the caller.
            float numberX = (float) reader.nextDouble();
            float numberY = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(numberX * f, numberY * f);
        } else {
            // Any other starting token, such as a string or null, is rejected with that token
            // named in the message.
            StringBuilder message = StringUtil.newBuilder("Unknown point starts with ");
            message.append(reader.peek());
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static float parseFloat(JsonReader2 reader) throws IOException {
        JsonReader2.JsonToken peek = reader.peek();
        int ordinal = peek.ordinal();
        // An array-wrapped number such as [3.5] yields 3.5 with further elements ignored; a plain
        // number is read directly.
        if (ordinal == 0) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        } else if (ordinal == 6) {
            return (float) reader.nextDouble();
        } else {
            throw new IllegalArgumentException("Unknown value for token of type " + peek);
        }
    }
}
