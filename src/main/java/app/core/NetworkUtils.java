/*
 * Reports whether the device has an active network that is connected or connecting. A missing
 * ConnectivityManager or no active network counts as offline.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
   public static boolean isNetworkAvailable(Context ctx) {
      // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
      ConnectivityManager mgr = (ConnectivityManager)ctx.getSystemService("connectivity");
      if(mgr == null) {
         return false;
      } else {
         NetworkInfo info = mgr.getActiveNetworkInfo();
         return info != null && info.isConnectedOrConnecting();
      }
   }
}
