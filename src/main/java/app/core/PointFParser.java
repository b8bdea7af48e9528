/*
 * Reads two numbers, either bare or inside a JSON array, and returns a ScaleFactor that treats
 * them as percentages multiplied by the given scale.
 */
package app.core;

import java.io.IOException;

public class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public Object parse(JsonReader2 reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float scaleX = (float) reader.nextDouble();
        float scaleY = (float) reader.nextDouble();
        // Values after the first two are skipped so the closing bracket of the array can be
        // consumed.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // For example, [50, 200] with scale 2 gives 1.0 and 4.0.
        return new ScaleFactor((scaleX / 100.0f) * scale, (scaleY / 100.0f) * scale);
    }
}
