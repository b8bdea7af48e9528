// Stand-in for a Mobile Ads SDK internal: the provider of the page graph's shared instances. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SharedInstancesFactory implements ClientListener {
    public static final SharedInstancesFactory INSTANCE = new SharedInstancesFactory();
    public static final SharedInstancesFactory instance = INSTANCE;

    @Override
    public Object get() {
        return null;
    }
}
