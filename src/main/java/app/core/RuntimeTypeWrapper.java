package app.core;

import java.io.IOException;
import java.lang.reflect.Type;

/** The element adapter of an array: reads and writes each element through the adapter of its declared type. */
public final class RuntimeTypeWrapper<T> extends TypeAdapter2<T> {
    public final AdRequest3 context;
    public final TypeAdapter2<T> delegate;
    public final Type type;

    public RuntimeTypeWrapper(AdRequest3 context, TypeAdapter2<T> delegate, Type type) {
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
        delegate.write(writer, value);
    }
}
