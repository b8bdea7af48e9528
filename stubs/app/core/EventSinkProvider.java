package app.core;

// Stand-in for a Mobile Ads SDK internal: provides the event sink of an interstitial renderer; there is none.
public final class EventSinkProvider implements ClientListener {
    @Override
    public EventSink get() {
        return null;
    }
}
