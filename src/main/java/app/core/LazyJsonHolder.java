/*
 * Shared Supplier of a JsonValue. The four static fields all refer to one instance. get returns
 * the result of the wrapped supplier, built with OnceSuppliers.memoize over a JsonSupplierImpl
 * reading a JsonSource, cast to JsonValue.
 */
package app.core;

public final class LazyJsonHolder implements Supplier<JsonValue> {
    public static final LazyJsonHolder instance = new LazyJsonHolder();
    public static final LazyJsonHolder INSTANCE = instance;
    public static final LazyJsonHolder SUPPLIER = instance;
    public static final LazyJsonHolder propertiesProvider = instance;
    public final Supplier supplier;

    public LazyJsonHolder() {
        this.supplier = OnceSuppliers.memoize(new JsonSupplierImpl(new JsonSource()));
    }

    @Override
    public final JsonValue get() {
        return (JsonValue) this.supplier.get();
    }
}
