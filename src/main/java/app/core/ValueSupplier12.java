package app.core;

/**
 * A provider that returns the given value.
 */
public final class ValueSupplier12 implements ClientListener {

    public final ComponentFactory5 value;

    public ValueSupplier12(ComponentFactory5 value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
