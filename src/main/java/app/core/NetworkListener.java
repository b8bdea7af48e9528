/*
 * Wraps one callback that receives network type changes and keeps no other state.
 */
package app.core;

/**
 * A listener of the network type, held weakly by a NetworkStateMonitor; config is told of each new
 * type.
 */
public final class NetworkListener {
    public final NetworkListeners.Callback config;

    public NetworkListener(NetworkListeners.Callback config) {
        this.config = config;
    }
}
