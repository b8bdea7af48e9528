// Stand-in for a Mobile Ads SDK internal: the shared provider the ad component registry hands its set and storage factories. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SharedProviders implements ClientListener, FactoryModule {
    public static final SharedProviders PROVIDER = new SharedProviders();

    @Override
    public Object get() {
        return null;
    }
}
