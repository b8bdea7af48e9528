// Stand-in for a Mobile Ads SDK internal: the service bundle provider of a render graph (native bridge, session state, loader factory, bundle config); it provides nothing.
package app.core;

public final class NativeServiceBundleFactory implements ClientListener {
    public NativeServiceBundleFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
