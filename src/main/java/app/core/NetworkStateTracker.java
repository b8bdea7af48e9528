/*
 * Reads a snapshot of connectivity (connected, validated, metered, not roaming) and pushes a fresh
 * snapshot through setValue whenever the system reports a change. The constructor picks one source
 * by API level and leaves the other null: a default-network callback on API 24 and above, a
 * CONNECTIVITY_ACTION receiver below that. startTracking registers that source and stopTracking
 * unregisters it, so the two calls come in pairs. Each notification rereads the whole state rather
 * than using the event's arguments.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Tracks the device's network state (connected, validated, metered, not roaming) for the network
 * constraints of scheduled work: from the default network callback on API 24 and above, else from
 * the connectivity broadcast.
 */
public class NetworkStateTracker extends ConstraintTracker2<NetworkCapabilities2> {
    public static final String TAG = Logger2.createTag("NetworkStateTracker");

    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final BroadcastReceiver broadcastReceiver;

    public NetworkStateTracker(Context context, TaskRunner2 taskExecutor) {
        super(context, taskExecutor);
        // Uses appContext from the superclass, which the super call has already set.
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 24) {
            this.broadcastReceiver = null;
            this.networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    // Ignores the capabilities passed in and rereads the active network, so the
                    // value always describes the default network as a whole.
                    setValue(readValue());
                }

                @Override
                public void onLost(Network network) {
                    // A lost network also triggers a reread, which reports not connected if no
                    // other network is active.
                    setValue(readValue());
                }
            };
        } else {
            this.networkCallback = null;
            this.broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Guards against a null intent or an intent with another action reaching the
                    // receiver.
                    if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        setValue(readValue());
                    }
                }
            };
        }
    }

    @Override
    public NetworkCapabilities2 readValue() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the state is disconnected and, because notRoaming also needs a
        // non-null info, it counts as roaming too.
        boolean connected = info != null && info.isConnected();
        boolean validated = isActiveNetworkValidated();
        boolean metered = connectivityManager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkCapabilities2(connected, validated, metered, notRoaming);
    }

    /** Whether the active network has been validated; before API 23 this is never known. */
    public boolean isActiveNetworkValidated() {
        // getActiveNetwork only exists from API 23, so older versions always report unvalidated.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (SecurityException e) {
            Logger2.getInstance().error(TAG, "Unable to validate active network", e);
            return false;
        }
    }

    @Override
    public void startTracking() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // A failed registration is logged, not thrown, so tracking then delivers no
                // updates.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } catch (IllegalArgumentException | SecurityException e) {
                Logger2.getInstance().error(TAG, "Received exception while registering network callback", e);
            }
        } else {
            // Below API 24 the broadcast receiver is registered on the application context.
            appContext.registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void stopTracking() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException | SecurityException e) {
                Logger2.getInstance().error(TAG, "Received exception while unregistering network callback", e);
            }
        } else {
            // This must follow a matching startTracking, because unregistering a receiver that is
            // not registered throws IllegalArgumentException.
            appContext.unregisterReceiver(broadcastReceiver);
        }
    }
}
