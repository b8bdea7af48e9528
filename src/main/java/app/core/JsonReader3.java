/*
 * Wraps android.util.JsonReader and counts, for each open array or object, how many values have
 * been read in it, so getPath can report a position such as $[2][1]. Every consuming call passes
 * through to the platform reader first and updates the count only afterwards, so a read that
 * throws leaves the counts as they were.
 */
package app.core;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

/** Streaming JSON reader for the type adapters, over the platform reader; it keeps the array path for messages. */
public class JsonReader3 {
    public final JsonReader in;
    /**
     * indices[i] counts the values finished in the i-th open container, and depth is how many
     * containers are open; the array starts at 32 and doubles when full.
     */
    public int[] indices = new int[32];
    public int depth;

    public JsonReader3(Reader reader) {
        this.in = new JsonReader(reader);
    }

    public JsonToken peek() throws IOException {
        // Maps by constant name, so the constants of JsonToken must keep the platform's names.
        return JsonToken.valueOf(in.peek().name());
    }

    public void beginArray() throws IOException {
        in.beginArray();
        if (depth == indices.length) {
            indices = java.util.Arrays.copyOf(indices, depth * 2);
        }
        indices[depth++] = 0;
    }

    public void endArray() throws IOException {
        in.endArray();
        // The container is popped first and then counted as one finished value of its parent.
        depth--;
        consumed();
    }

    public void beginObject() throws IOException {
        in.beginObject();
        if (depth == indices.length) {
            indices = java.util.Arrays.copyOf(indices, depth * 2);
        }
        indices[depth++] = 0;
    }

    public void endObject() throws IOException {
        in.endObject();
        depth--;
        consumed();
    }

    public String nextName() throws IOException {
        // A name is not counted; only the value after it moves the index, so inside an object the
        // index counts members.
        return in.nextName();
    }

    public String nextString() throws IOException {
        String value = in.nextString();
        consumed();
        return value;
    }

    public boolean nextBoolean() throws IOException {
        boolean value = in.nextBoolean();
        consumed();
        return value;
    }

    public boolean hasNext() throws IOException {
        return in.hasNext();
    }

    public void nextNull() throws IOException {
        in.nextNull();
        consumed();
    }

    public long nextLong() throws IOException {
        long value = in.nextLong();
        consumed();
        return value;
    }

    public void skipValue() throws IOException {
        in.skipValue();
        consumed();
    }

    /**
     * Example: a top-level array holding two values, then an object with one member read, gives
     * $[2][1].
     */
    public String getPath() {
        StringBuilder path = new StringBuilder("$");
        for (int i = 0; i < depth; i++) {
            path.append('[').append(indices[i]).append(']');
        }
        return path.toString();
    }

    private void consumed() {
        // At the top level there is no open container, so nothing is counted.
        if (depth > 0) {
            indices[depth - 1]++;
        }
    }
}
