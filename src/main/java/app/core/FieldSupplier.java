/*
 * Returns the held SourceHolder's value field, read fresh on every get() call.
 */
package app.core;

public final class FieldSupplier implements ClientListener {
    public final SourceHolder source;

    public FieldSupplier(SourceHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
