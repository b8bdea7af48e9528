/*
 * Network callback that keeps the owner's latest network capabilities, storing new ones when they
 * change and setting them to null when the network is lost. Both writes hold the lock on the
 * NetworkState class, so readers holding that lock see a whole value.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkState owner;

    public NetworkStateCallback(NetworkState owner) {
        this.owner = owner;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkState networkState = owner;
        synchronized (NetworkState.class) {
            networkState.capabilities = capabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        NetworkState networkState = owner;
        synchronized (NetworkState.class) {
            networkState.capabilities = null;
        }
    }
}
