package app.core;

// Stand-in for a Mobile Ads SDK internal: told when the ad inspector closes; the inspector never
// opens here.
public final class InspectorCallback {
    public final Object service;
    public final Runnable onClosed;

    public InspectorCallback(Object service, Runnable onClosed) {
        this.service = service;
        this.onClosed = onClosed;
    }
}
