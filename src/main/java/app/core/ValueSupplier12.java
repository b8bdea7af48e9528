package app.core;

/**
 * A {@link ConfigProvider} that returns the given value.
 */
public final class ValueSupplier12 implements ConfigProvider {

    public final ComponentFactory5 value;

    public ValueSupplier12(ComponentFactory5 value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
