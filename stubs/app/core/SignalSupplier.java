// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SignalSupplier implements Provider2, ValueProvider {
    public SignalSupplier(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
