/*
 * Factory that returns the object given at construction on every create call and ignores the
 * lookup.
 */
package app.core;

public final class ConstantSupplier3 implements ComponentSpec.Factory {
    public final Object value;

    public ConstantSupplier3(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(ComponentLookup locator) {
        return this.value;
    }
}
