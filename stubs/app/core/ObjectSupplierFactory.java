// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's objectSupplier (the storage-backed object); the
// decompiler had it under the name of an interface. It supplies nothing.
package app.core;

public final class ObjectSupplierFactory implements Provider2, ValueProvider {
    public ObjectSupplierFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
