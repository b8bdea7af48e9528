// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class NetworkProviderFactory implements Provider2, ValueProvider {
    public NetworkProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
