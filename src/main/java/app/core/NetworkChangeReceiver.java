/*
 * Turns the active network reported by ConnectivityManager into an integer code and passes it to
 * NetworkStateMonitor.notifyListeners. The code is 0 when no manager is available or access is
 * refused, 1 when not connected, 2 for Wi-Fi and IWLAN, 3 to 6 and 9 for mobile subtypes, 5 for
 * WiMAX, 7 for Ethernet and 8 for other types. On API 31 and later, code 5 is not reported here
 * directly; a DisplayInfoCallback is registered with the TelephonyManager instead, and 5 is
 * reported only when that registration throws.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Broadcast receiver for network state change events. */
public final class NetworkChangeReceiver extends BroadcastReceiver {

  /**
   * Monitor whose listeners receive the computed code, either directly or through the
   * DisplayInfoCallback.
   */
  public final NetworkStateMonitor callback;

  public NetworkChangeReceiver(NetworkStateMonitor callback) {
    this.callback = callback;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Stays 0 when no ConnectivityManager is available.
    int networkType = 0;
    if (manager != null) {
      try {
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
          networkType = 1;
        } else {
          switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
              networkType = 2;
              break;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
              switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                  networkType = 3;
                  break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                  networkType = 4;
                  break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                  networkType = 5;
                  break;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                  networkType = 2;
                  break;
                case TelephonyManager.NETWORK_TYPE_NR:
                  // Older releases get 0 for NR, the same code as an unavailable manager.
                  networkType = ArrayUtils3.SDK_INT >= 29 ? 9 : 0;
                  break;
                default:
                  // Mobile subtypes not listed above, such as NETWORK_TYPE_UNKNOWN, fall here as
                  // 6.
                  networkType = 6;
                  break;
              }
              break;
            case ConnectivityManager.TYPE_WIMAX:
              networkType = 5;
              break;
            case ConnectivityManager.TYPE_ETHERNET:
              networkType = 7;
              break;
            default:
              networkType = 8;
              break;
          }
        }
      } catch (SecurityException e) {
        // Reading network info can throw SecurityException without the network-state permission;
        // the code then reports 0.
        networkType = 0;
      }
    }

    // On API 31+ a 4G connection is reported through a telephony callback.
    if (ArrayUtils3.SDK_INT >= 31 && networkType == 5) {
      NetworkStateMonitor monitor = this.callback;
      try {
        TelephonyManager mgr =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr == null) {
          // A missing TelephonyManager is raised as a RuntimeException so that the catch below
          // reports 5 directly.
          throw new NullPointerException();
        }
        DisplayInfoCallback dataNetworkCallback = new DisplayInfoCallback(monitor);
        mgr.registerTelephonyCallback(context.getMainExecutor(), dataNetworkCallback);
        // The callback is removed right after registration, so it stays attached only for this one
        // broadcast.
        mgr.unregisterTelephonyCallback(dataNetworkCallback);
      } catch (RuntimeException e) {
        // Any runtime failure while registering falls back to reporting 5 without the telephony
        // callback.
        NetworkStateMonitor.notifyListeners(monitor, 5);
      }
    } else {
      NetworkStateMonitor.notifyListeners(this.callback, networkType);
    }
  }
}
