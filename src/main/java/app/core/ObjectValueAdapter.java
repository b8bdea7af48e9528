/*
 * Converts between JSON and plain Java values by recursion: read peeks at the next token and
 * descends into arrays and objects, building lists and insertion-ordered maps, while write
 * dispatches on the runtime type and recurses into maps and iterables. Numbers are read through
 * the supplied number reader, so their Java type depends on the chosen policy.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value as plain Java objects (lists, maps, strings, numbers through the number
 * reader, booleans, null) and writes such objects back.
 */
public final class ObjectValueAdapter extends TypeAdapter2<Object> {
    public final AdRequest3 gson;
    public final NumberReader numberReader;

    public ObjectValueAdapter(AdRequest3 gson, NumberReader numberReader, Object unused) {
        this.gson = gson;
        this.numberReader = numberReader;
    }

    @Override
    public Object read(JsonReader3 reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each element is read by a recursive call, so nesting depth is bounded only
                    // by the stack.
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated name overwrites the earlier value, and the LinkedHashMap keeps
                    // that name at its first position.
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            }
            case STRING:
                return reader.nextString();
            case NUMBER:
                return numberReader.readNumber(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                // The null token must still be consumed so the reader moves past it.
                reader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: " + reader.peek());
        }
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type become names through String.valueOf; a null key becomes the
                // name "null".
                writer.name(String.valueOf(entry.getKey()));
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(writer, item);
            }
            writer.endArray();
        } else {
            // An object of no known JSON shape is written as an empty object.
            writer.beginObject();
            writer.endObject();
        }
    }
}
