package app.core;

// Stand-in for a Mobile Ads SDK internal: the listeners of one request.
public final class ListenerModule {
    public final ListenerRegistry listeners;

    public ListenerModule() {
        this(new ListenerRegistry());
    }

    public ListenerModule(ListenerRegistry listeners) {
        this.listeners = listeners;
    }
}
