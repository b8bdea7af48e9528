/*
 * Captures carrier and network values when built and writes them into each Bundle passed to
 * onValue. It writes carrier only when non-empty, cnt unless the count is -2, gnt and pt always,
 * and a nested device then network bundle holding the active network state and metered flag.
 * Existing nested bundles are reused, so other entries already under them survive; a repeated call
 * overwrites the same keys.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

// populates the bundle with device and connection-related information
public final class NetworkStateBundleWriter implements ValueCallback2 {
    public final String carrierName;
    public final int cellCount;
    public final int networkType;
    public final int phoneType;
    public final boolean isMetered;
    public final int activeNetworkState;

    public NetworkStateBundleWriter(final String carrierName, final int cellCount, final int networkType,
                             final int phoneType, final boolean isMetered, final int activeNetworkState) {
        this.carrierName = carrierName;
        this.cellCount = cellCount;
        this.networkType = networkType;
        this.phoneType = phoneType;
        this.isMetered = isMetered;
        this.activeNetworkState = activeNetworkState;
    }

    @Override
    public void onValue(final Object value) {
        // The value must be a Bundle; anything else fails this cast before any key is written.
        final Bundle bundle = (Bundle) value;
        RequestBundles.putStringIf(bundle,"carrier", carrierName,
                !TextUtils.isEmpty(carrierName));
        // -2 marks a count to leave out; any other value, including -1 or 0, is written.
        if (cellCount != -2) {
            bundle.putInt("cnt", cellCount);
        }
        bundle.putInt("gnt", networkType);
        bundle.putInt("pt", phoneType);
        Bundle deviceObject = bundle.getBundle("device");
        if (deviceObject == null) {
            deviceObject = new Bundle();
        }
        bundle.putBundle("device", deviceObject);
        Bundle networkObject = deviceObject.getBundle("network");
        if (networkObject == null) {
            networkObject = new Bundle();
        }
        deviceObject.putBundle("network", networkObject);
        networkObject.putInt("active_network_state", activeNetworkState);
        networkObject.putBoolean("active_network_metered", isMetered);
    }
}
