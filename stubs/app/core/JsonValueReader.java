// Stand-in for a Mobile Ads SDK internal: reads one header value of a JSON ad response, a string or an array of strings.
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonValueReader {
    private JsonValueReader() {
    }

    public static Object readValue(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            List<String> values = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                values.add(reader.nextString());
            }
            reader.endArray();
            return values;
        }
        return reader.nextString();
    }
}
