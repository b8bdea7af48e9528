// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class LazyProviderFactory implements Provider2, ValueProvider {
    public LazyProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
