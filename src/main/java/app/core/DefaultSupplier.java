/*
 * Stateless singleton supplier whose get delegates every call to the shared LazyProvider4
 * instance.
 */
package app.core;

public final class DefaultSupplier implements ValueSupplier6 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override // app.core.ValueSupplier6
    public final Object get() {
        return LazyProvider4.INSTANCE.get();
    }
}
