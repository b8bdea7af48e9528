/*
 * Base for adapters that write a value to a JsonWriter2 and read one back from a JsonReader3. Both
 * methods may throw IOException.
 */
package app.core;

import java.io.IOException;

/**
 * Type adapter for read/write operations.
 */
public abstract class TypeAdapter2<T> {

    public abstract void write(JsonWriter2 writer, T value) throws IOException;

    public abstract T read(JsonReader3 reader) throws IOException;
}
