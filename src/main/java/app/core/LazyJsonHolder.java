package app.core;

public final class LazyJsonHolder implements JsonSupplier {
    public static final LazyJsonHolder instance = new LazyJsonHolder();
    public final JsonSupplier supplier;

    public LazyJsonHolder() {
        this.supplier = Preconditions2.memoize(new JsonSupplierImpl(new JsonSource()));
    }

    @Override
    public final JsonValue get() {
        return (JsonValue) this.supplier.get();
    }
}
