package app.core;

// Stand-in for a Mobile Ads SDK internal: the bridge of the native ad listeners; it forwards nothing.
public final class ListenerBridge {
    public ListenerBridge(Object... values) {}
}
