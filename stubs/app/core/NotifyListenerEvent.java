// Stand-in for a Mobile Ads SDK internal: notifies a listener of an ad event.
package app.core;

public class NotifyListenerEvent {
    public NotifyListenerEvent(Object... values) {
    }
}
