package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the view graph's dispatch flow; it provides nothing.
public final class DispatchFlowFactory implements ClientListener {
    public DispatchFlowFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
