// Stand-in for a Mobile Ads SDK internal: the JavaScript engine the SDK runs its scripts in (a
// hidden web view); a bridge that is ready once loaded, tracks its message listeners, and is released.
package app.core;

public interface JsEngine extends JsonListener {
    ListenerTrackingBridge createListenerTracker();

    boolean isReady();

    void release();
}
