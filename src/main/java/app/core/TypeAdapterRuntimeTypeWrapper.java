/*
 * Decorates a type adapter: reads and writes go straight to delegate, and each write first records
 * in lastRuntimeType the type getRuntimeTypeIfMoreSpecific picks for the value.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * The adapter of a field or of an array's elements, written for its declared type. It reads with
 * that adapter; it writes with it too, and keeps the value's runtime type when that is more
 * specific than the declared one.
 */
public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter2<T> {
    public final AdRequest3 context;
    public final TypeAdapter2<T> delegate;
    public final Type type;
    /** The runtime type of the value last written. */
    public Type lastRuntimeType;

    public TypeAdapterRuntimeTypeWrapper(AdRequest3 context, TypeAdapter2<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader3 reader) throws IOException {
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter2 writer, T value) throws IOException {
        // Overwritten on every write, so it reflects only the latest value; the delegate writes
        // whatever type is found.
        lastRuntimeType = getRuntimeTypeIfMoreSpecific(type, value);
        delegate.write(writer, value);
    }

    /** A value of a plain class or type variable type may be of a more specific class. */
    public static Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        // Only a raw Class or a type variable is widened: a field declared Object holding "x"
        // gives String.class, while a parameterized type such as List<String>, or a null value,
        // keeps the declared type.
        if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
            return value.getClass();
        }
        return type;
    }
}
