package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the event signal of an ad request; it provides nothing.
public final class EventSignalFactory implements ClientListener {
    public EventSignalFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
