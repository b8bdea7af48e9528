// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class KeyedSetSupplierFactory implements Provider2, ValueProvider {
    public KeyedSetSupplierFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
