package app.core;

// Stand-in for a Mobile Ads SDK internal: the request-context module of a component, holding the
// request's session and per-request settings.
public final class ListenerBuilder extends SessionHolder2 implements FactoryModule {
    public AdConfig adConfig;

    public ListenerBuilder(Object listenerInput) {
    }
}
