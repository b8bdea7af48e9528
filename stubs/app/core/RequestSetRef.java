// Stand-in for a Mobile Ads SDK internal: the provider of a request set member of the task component. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RequestSetRef implements ClientListener {
    public static final RequestSetRef INSTANCE = new RequestSetRef();

    @Override
    public Object get() {
        return null;
    }
}
