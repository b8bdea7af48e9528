// Stand-in for a Mobile Ads SDK internal: the provider that gives null in the app component graph.
package app.core;

public final class NullProviderHolder implements Provider5 {
    public static final NullProviderHolder INSTANCE = new NullProviderHolder();

    @Override
    public Object get() {
        return null;
    }
}
