/*
 * Holds the callback type for network type changes and a static helper that forwards a type to a
 * callback.
 */
package app.core;

/** Tells the listeners of a NetworkStateMonitor of a new network type. */
public final class NetworkListeners {
    /**
     * The private constructor prevents instances, since the class only holds static members.
     */
    private NetworkListeners() {
    }

    /** What a network listener tells: the new network type. */
    public interface Callback {
        void onNetworkTypeChanged(int networkType);
    }

    public static void onNetworkTypeChanged(Callback callback, int networkType) {
        callback.onNetworkTypeChanged(networkType);
    }
}
