// Stand-in for a Mobile Ads SDK internal: the network state the ad signals read: the capabilities of
// the current network (kept up to date by NetworkStateCallback) and the signal data they are
// computed from.
package app.core;

import android.net.NetworkCapabilities;

public class NetworkState {
    public NetworkCapabilities capabilities;
    public Object data;
}
