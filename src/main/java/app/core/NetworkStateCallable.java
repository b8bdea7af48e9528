/*
 * When run as a Callable, takes a snapshot of the device's network state as a
 * NetworkStateBundleWriter. Operator and phone type come from the telephony service. Connection
 * type, detailed state and metering come from the connectivity service, but only when
 * ACCESS_NETWORK_STATE is granted.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkStateCallable implements Callable {
    public final NetworkStateProvider context;

    public NetworkStateCallable(NetworkStateProvider networkStateProvider) {
        this.context = networkStateProvider;
    }

    @Override
    public final Object call() {
        NetworkStateProvider networkStateProvider = this.context;
        Context context = networkStateProvider.context;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String networkOperator = telephonyManager.getNetworkOperator();
        int phoneType = telephonyManager.getPhoneType();
        ApiLevelChecks apiLevelChecks = ServiceLocator.INSTANCE.sessionTracker;
        Context appContext = networkStateProvider.context;
        int detailedState = -1;
        // -2 marks a missing ACCESS_NETWORK_STATE permission
        int networkType = -2;
        boolean isMetered = false;
        // Without the permission the result carries type -2, detailed state -1 and metered false.
        // With it but no active network, it carries type -1, detailed state -1, and metered as the
        // system reports.
        if (ApiLevelChecks.hasPermission(appContext, "android.permission.ACCESS_NETWORK_STATE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                networkType = activeNetworkInfo.getType();
                // Stores the ordinal of the DetailedState enum, so the number depends on that
                // enum's declaration order.
                detailedState = activeNetworkInfo.getDetailedState().ordinal();
            } else {
                networkType = -1;
            }
            isMetered = connectivityManager.isActiveNetworkMetered();
        }
        // The third argument, a second type value, comes from the ad request builder and is
        // separate from networkType.
        return new NetworkStateBundleWriter(networkOperator, networkType, ServiceLocator.INSTANCE.adRequestBuilder.getNetworkType2(appContext), phoneType, isMetered, detailedState);
    }
}
