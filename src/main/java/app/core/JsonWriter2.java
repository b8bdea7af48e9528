/*
 * Streams JSON to a Writer while a stack of scope codes records what kind of container is open and
 * whether it holds anything yet. Every value goes through beforeValue, which writes any pending
 * member name and the comma or colon the current scope needs, then moves the scope on. name only
 * stores the name, and it is written when its value arrives, so nullValue can drop the whole
 * member when serializeNulls is off. close accepts only a document that holds exactly one complete
 * top-level value.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Writes a JSON document to a {@link Writer} one token at a time: arrays, objects, names and
 * values, with the commas and colons between them.
 */
public class JsonWriter2 implements Closeable, Flushable {
    // Scopes of the open containers; a new container or top-level value moves the scope on.
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;
    private static final int CLOSED = 8;

    public final Writer out;
    /**
     * One scope code per open container, above the document scope at index 0; a stackSize of 0
     * marks the writer as closed.
     */
    private int[] stack = new int[32];
    private int stackSize = 0;
    /**
     * A name given to name() but not yet written; only one can be pending at a time.
     */
    private String deferredName;
    /**
     * lenient allows NaN, infinities and more than one top-level value.
     */
    public boolean lenient;
    /**
     * When false, a null member value drops its whole member; a null inside an array is still
     * written, because no name is pending there.
     */
    public boolean serializeNulls = true;

    public JsonWriter2(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
        // The document scope stays at the bottom of the stack until close empties it.
        push(EMPTY_DOCUMENT);
    }

    public JsonWriter2 beginArray() throws IOException {
        return open(EMPTY_ARRAY, '[');
    }

    public JsonWriter2 endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonWriter2 beginObject() throws IOException {
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriter2 endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    public JsonWriter2 name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // A second name before a value, or a name after close, fails here. A name outside an
        // object fails later in beforeValue, because the scope there is not an object.
        if (this.deferredName != null || this.stackSize == 0) {
            throw new IllegalStateException();
        }
        this.deferredName = name;
        return this;
    }

    public JsonWriter2 value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        string(value);
        return this;
    }

    public JsonWriter2 nullValue() throws IOException {
        if (this.deferredName != null) {
            if (!this.serializeNulls) {
                // The member is left out altogether.
                this.deferredName = null;
                return this;
            }
        }
        beforeValue();
        this.out.write("null");
        return this;
    }

    public JsonWriter2 value(boolean value) throws IOException {
        beforeValue();
        this.out.write(value ? "true" : "false");
        return this;
    }

    public JsonWriter2 value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        return value(value.booleanValue());
    }

    public JsonWriter2 value(double value) throws IOException {
        // Checked before beforeValue, so a rejected number leaves both the scope stack and the
        // output untouched.
        if (!this.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        // Double.toString gives forms such as 1.0E10 and -0.0, both of which are valid JSON
        // numbers.
        this.out.write(Double.toString(value));
        return this;
    }

    public JsonWriter2 value(long value) throws IOException {
        beforeValue();
        this.out.write(Long.toString(value));
        return this;
    }

    public JsonWriter2 value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        // Finiteness is judged from the text, so any Number whose toString is one of these three
        // spellings is rejected, a boxed Double.NaN among them.
        if (!this.lenient && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        this.out.write(text);
        return this;
    }

    @Override
    public void flush() throws IOException {
        // Fails after close, which sets stackSize to 0.
        if (this.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        this.out.flush();
    }

    @Override
    public void close() throws IOException {
        // The underlying writer is closed before the completeness check, so it ends up closed even
        // when the check throws.
        this.out.close();
        int size = this.stackSize;
        // Only the document scope may be left, and it must hold a value: closing straight after
        // construction, or with an array still open, throws.
        if (size > 1 || (size == 1 && this.stack[0] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        // An empty stack marks the writer as closed, so later calls fail in peek.
        this.stackSize = 0;
    }

    private JsonWriter2 open(int empty, char bracket) throws IOException {
        // beforeValue runs in the parent scope before the push, so the separator or member name
        // for this container is written ahead of its bracket.
        beforeValue();
        push(empty);
        this.out.write(bracket);
        return this;
    }

    private JsonWriter2 close(int empty, int nonempty, char bracket) throws IOException {
        int context = peek();
        // Both the empty and the non-empty code are accepted, so [] and {} close fine, while
        // closing an array with endObject fails.
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        // A name that was given without a value prevents the object from closing.
        if (this.deferredName != null) {
            throw new IllegalStateException("Dangling name: " + this.deferredName);
        }
        this.stackSize--;
        this.out.write(bracket);
        return this;
    }

    private void push(int scope) {
        if (this.stackSize == this.stack.length) {
            // Doubles the capacity; pushing a 33rd scope grows the array from 32 to 64.
            this.stack = Arrays.copyOf(this.stack, this.stackSize * 2);
        }
        this.stack[this.stackSize++] = scope;
    }

    private int peek() {
        if (this.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return this.stack[this.stackSize - 1];
    }

    // Writes the separator a value needs where it stands, and a pending member name first.
    private void beforeValue() throws IOException {
        // A pending name is written first, with a leading comma if the object already has a
        // member.
        if (this.deferredName != null) {
            int context = peek();
            if (context == NONEMPTY_OBJECT) {
                this.out.write(',');
            } else if (context != EMPTY_OBJECT) {
                throw new IllegalStateException("Nesting problem.");
            }
            // Switching the scope to DANGLING_NAME makes the switch below write the colon.
            this.stack[this.stackSize - 1] = DANGLING_NAME;
            string(this.deferredName);
            this.deferredName = null;
        }
        // Example for {"a":1,"b":2}: for "b" the scope is NONEMPTY_OBJECT, so a comma and "b" are
        // written and the scope becomes DANGLING_NAME; this switch then writes the colon and
        // restores NONEMPTY_OBJECT before 2 is written.
        switch (peek()) {
            case NONEMPTY_DOCUMENT:
                if (!this.lenient) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case EMPTY_DOCUMENT:
                this.stack[this.stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                this.stack[this.stackSize - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                this.out.write(',');
                break;
            case DANGLING_NAME:
                this.out.write(':');
                this.stack[this.stackSize - 1] = NONEMPTY_OBJECT;
                break;
            // An object scope reaching this point means a value was given without a name, and it
            // is rejected.
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    /**
     * Only the quote and the backslash get a backslash in front. Characters below 0x20, and the
     * two line separators 0x2028 and 0x2029, become a backslash, a u and four lowercase hex
     * digits, so a newline becomes u000a after a backslash. Every other character, non-ASCII
     * included, is written as it is.
     */
    private void string(String value) throws IOException {
        this.out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                this.out.write('\\');
                this.out.write(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                this.out.write(String.format("\\u%04x", (int) c));
            } else {
                this.out.write(c);
            }
        }
        this.out.write('"');
    }
}
