// Stand-in for a Mobile Ads SDK internal: the provider of the response listener of an ad load. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ResponseListenerFactory implements ClientListener {
    public static final ResponseListenerFactory INSTANCE = new ResponseListenerFactory();

    @Override
    public Object get() {
        return null;
    }
}
