package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the view graph's fetch flow; it provides nothing.
public final class FetchFlowFactory implements ClientListener {
    public FetchFlowFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
