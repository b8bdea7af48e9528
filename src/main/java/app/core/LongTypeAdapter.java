/*
 * Converts Long values to and from JSON, writing numbers as strings and turning JSON null into
 * null.
 */
package app.core;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter2 {

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        Number number = (Number) value;
        // A value of 42 is written as the string "42", not as a JSON number.
        if (number == null)
            out.nullValue();
        else
            out.value(number.toString());
    }

    @Override
    public Object read(JsonReader3 in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A token that is neither null nor readable by nextLong makes the reader throw.
        Long result = in.nextLong();
        return result;
    }
}
