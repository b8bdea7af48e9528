/*
 * Wraps a type adapter so that JSON null is handled here and never reaches the delegate, on both
 * read and write.
 */
package app.core;

import java.io.IOException;

public class NullSafeAdapter extends TypeAdapter2 {
    public final TypeAdapter2 delegate;

    public NullSafeAdapter(TypeAdapter2 typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public Object read(JsonReader3 jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it before null is returned.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null object is written as a JSON null literal instead of being passed to the
            // delegate.
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }
}
