// Stand-in for a Mobile Ads SDK internal: the provider of the defaults of the app data the SDK reports; the SDK's graph is never built here, so it gives
// nothing.
package app.core;

public final class AppDataDefaultsFactoryHolder implements Provider5 {
    public static final AppDataDefaultsFactoryHolder INSTANCE = new AppDataDefaultsFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
