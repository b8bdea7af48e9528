package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the render graph's event set; it provides nothing.
public final class EventSetFactory implements ClientListener {
    public EventSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
