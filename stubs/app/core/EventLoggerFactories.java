package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the ad loader's event logger in the ad graph. No ad graph is built here, so it provides nothing.
public final class EventLoggerFactories implements ClientListener {
    public static final EventLoggerFactories INSTANCE = new EventLoggerFactories();

    private EventLoggerFactories() {
    }

    @Override
    public Object get() {
        return null;
    }
}
