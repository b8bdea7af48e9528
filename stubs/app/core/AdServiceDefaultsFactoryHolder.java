// Stand-in for a Mobile Ads SDK internal: the provider of the defaults of the first-party ad service; the SDK's graph is never built here, so it gives
// nothing.
package app.core;

public final class AdServiceDefaultsFactoryHolder implements Provider5 {
    public static final AdServiceDefaultsFactoryHolder INSTANCE = new AdServiceDefaultsFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
