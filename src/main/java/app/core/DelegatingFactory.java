package app.core;

public abstract class DelegatingFactory<T> extends TypeAdapter2<T> {
    /** Returns the delegate adapter. */
    public abstract TypeAdapter2<T> getDelegate();
}
