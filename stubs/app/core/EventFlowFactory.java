package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the view graph's event flow; it provides nothing.
public final class EventFlowFactory implements ClientListener {
    public EventFlowFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
