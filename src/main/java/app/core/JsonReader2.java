/*
 * A pull-style JSON reader: callers peek at the next token and then consume it with the matching
 * begin, end, next or skip call. Object members are matched by selectName against a FieldNames
 * list, which turns a member name into an index that a parser can switch on. When the name is not
 * in the list, the caller must still skip it and then its value.
 */
package app.core;

import java.io.IOException;

/** Reads an animation file's JSON one token at a time; field names are matched against a fixed list. */
public abstract class JsonReader2 {
    /** The kinds of token the reader can be at. */
    public enum JsonToken {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        BOOLEAN,
        NULL,
        END_DOCUMENT
    }

    /** The field names a parser looks for; selectName answers a name's index in this list. */
    public static final class FieldNames {
        /**
         * Kept in the caller's order; an index answered by selectName points into this array.
         */
        public final String[] strings;

        public FieldNames(String[] strings) {
            this.strings = strings;
        }

        public static FieldNames of(String... strings) {
            // Clones the varargs array, so a caller that passes its own array cannot later change
            // the names being matched.
            return new FieldNames(strings.clone());
        }
    }

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract JsonToken peek() throws IOException;

    public abstract String nextString() throws IOException;

    public abstract boolean nextBoolean() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract int nextInt() throws IOException;

    /** The index of the next field name in names, or -1 if it is not there (the name is then still to be skipped). */
    public abstract int selectName(FieldNames names) throws IOException;

    public abstract void skipName() throws IOException;

    public abstract void skipValue() throws IOException;
}
