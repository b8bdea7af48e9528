package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Stand-in for the Mobile Ads default network callback: records whether a network is up.
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final AdsRuntime runtime;

    public NetworkCallbackImpl(AdsRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void onAvailable(Network network) {
        this.runtime.networkCallbackRegistered.set(true);
    }

    @Override
    public void onLost(Network network) {
        this.runtime.networkCallbackRegistered.set(false);
    }
}
