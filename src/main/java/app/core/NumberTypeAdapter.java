/*
 * Reads and writes JSON numbers. On read, two token kinds, picked by ordinal, are parsed by the
 * configured NumberReader. A null token is consumed and gives null. Any other token throws
 * AdException naming the token and the reader's path. On write, the object is passed to the writer
 * as a Number.
 */
package app.core;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter2 {
    /**
     * Shared factory wrapping an adapter that uses the LAZILY_PARSED_NUMBER policy.
     */
    public static final RequestFactory FACTORY = new NumberAdapterFactory(new NumberTypeAdapter(NumberPolicy.LAZILY_PARSED_NUMBER));
    public final NumberReader numberStrategy;

    public NumberTypeAdapter(NumberReader numberReader) {
        this.numberStrategy = numberReader;
    }

    @Override
    public Object read(JsonReader3 jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        int ordinal = token.ordinal();
        if (ordinal == 5 || ordinal == 6) {
            return this.numberStrategy.readNumber(jsonReader);
        }
        if (ordinal == 8) {
            jsonReader.nextNull();
            return null;
        }
        throw new AdException("Expecting number, got: " + token + "; at path " + jsonReader.getPath());
    }

    @Override
    public void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        // A value that is not a Number fails this cast with ClassCastException.
        jsonWriter.value((Number) obj);
    }
}
