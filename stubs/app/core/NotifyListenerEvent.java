// Stand-in for a Mobile Ads SDK internal: notifies a listener of an ad event. No ad event
// listener is registered here, so a listener is told nothing.
package app.core;

public class NotifyListenerEvent implements ThrowingConsumer {
    public NotifyListenerEvent(Object... values) {
    }

    @Override
    public void accept(Object listener) {
    }
}
