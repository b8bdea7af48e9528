// Stand-in for a Mobile Ads SDK internal: the response component of a provider graph (over its response tracker, ad source, data source, config and response parser); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ResponseComponentFactory implements ClientListener {
    public ResponseComponentFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
