/*
 * Forwards telephony display-info changes to a NetworkStateMonitor and collapses the override
 * network type into one of two codes.
 */
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
  public final NetworkStateMonitor telephonyMonitor;

  public DisplayInfoCallback(NetworkStateMonitor monitor) {
    this.telephonyMonitor = monitor;
  }

  @Override
  public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
    int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
    // The NR NSA, NR NSA mmWave and NR advanced overrides count as NR; every other override value
    // gives the other code.
    boolean isOverrideNetworkTypeNr = overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
        || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
        || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
    // Passes 10 for the NR cases and 5 otherwise, through the monitor's static notifyListeners.
    NetworkStateMonitor.notifyListeners(telephonyMonitor, isOverrideNetworkTypeNr ? 10 : 5);
  }
}
