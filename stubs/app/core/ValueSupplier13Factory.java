// Stand-in for a Mobile Ads SDK internal: a provider of the service connection; it supplies nothing.
package app.core;

public final class ValueSupplier13Factory implements Provider2 {
    public ValueSupplier13 getSource() {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }
}
