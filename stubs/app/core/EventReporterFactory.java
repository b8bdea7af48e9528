package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the RTB signal handler's event reporter. No ad graph is built here, so it provides nothing.
public final class EventReporterFactory implements ClientListener {
    public static final EventReporterFactory instance = new EventReporterFactory();

    private EventReporterFactory() {
    }

    @Override
    public Object get() {
        return null;
    }
}
