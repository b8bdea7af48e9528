package app.core;

public final class ConstantSupplier3 implements ComponentFactory {
    public final Object value;

    public ConstantSupplier3(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(ServiceLocator locator) {
        return this.value;
    }
}
