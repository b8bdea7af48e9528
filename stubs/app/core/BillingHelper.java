/*
 * Builds the extra parameters of a billing request and reads the response code and debug message
 * from a result bundle.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Play Billing's bundle helpers. */
public final class BillingHelper {
    public static Bundle buildExtraParams(TextBox params, String clientVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", clientVersion);
        return bundle;
    }

    public static void logWarning(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
