/** Stand-in for the app store SDK's display overlay listener: passes overlay statuses on and knows its service connection. */
package app.core;

public abstract class OverlayServiceStub extends OverlayListenerStub {
    public final StatusListener listener;
    public final OverlayServiceConnection connection;

    public OverlayServiceStub(StatusListener listener, OverlayServiceConnection connection) {
        this.listener = listener;
        this.connection = connection;
    }

    /** Receives an overlay status. */
    public interface StatusListener {
        void onStatus(OverlayStatus status);
    }
}
