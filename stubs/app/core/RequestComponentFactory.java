// Stand-in for a Mobile Ads SDK internal: the request component of a provider graph (over its request tracker, ad source and response component); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RequestComponentFactory implements ClientListener {
    public RequestComponentFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
