// Stand-in for a Mobile Ads SDK internal: checks of the device and the app state.
package app.core;

import android.content.Context;
import android.app.Activity;
import android.app.KeyguardManager;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;

public class ApiLevelChecks {
    public static Object resolveUri(android.net.Uri uri) {
        return null;
    }

    public static boolean requiresAppId(Context context) {
        return false;
    }

    public void register(SignalCollector arg0) {
    }

    public static String getPackageName(Context arg0) {
        return null;
    }

    /** The SDK's main-thread handler. */
    public static final android.os.Handler mainHandler = android.os.Looper.getMainLooper() == null ? null : new android.os.Handler(android.os.Looper.getMainLooper());

    public static int normalize(int arg0) {
        return 0;
    }

    public static boolean isSupported(Context arg0) {
        return false;
    }

    /** The user agent of the ad requests: the platform's HTTP agent with the SDK version. */
    public String userAgent(Context context, String sdkVersion) {
        String agent = System.getProperty("http.agent");
        return (agent == null ? "" : agent) + " (Mobile; " + sdkVersion + ")";
    }

    /** The ad viewer id stored for the app; none is stored here. */
    public String getStoredId(Context context) {
        return null;
    }

    public static void track(View arg0, int arg1, Object arg2) {
    }

    public boolean isForceLocal(String arg0) {
        return false;
    }

    public static boolean matches(String arg0) {
        return false;
    }

    public static boolean isViewVisible(View arg0, PowerManager arg1, KeyguardManager arg2) {
        return false;
    }

    /** The same main-thread handler, under the other name its callers use. */
    public static final android.os.Handler handler = mainHandler;

    public String resolveDirectory(Context arg0, String arg1) {
        return null;
    }

    public static boolean isAppInBackground(Context arg0) {
        return false;
    }

    public static void sendRequest(Context arg0, String arg1, String arg2) {
    }

    public static boolean hasPermission(Context arg0, String arg1) {
        return false;
    }

    public boolean isOverlaySupported(Context arg0) {
        return false;
    }

    public String resolve(Context arg0, String arg1) {
        return null;
    }

    public void openUrl(Activity arg0, Uri arg1) {
    }

    public static boolean isBlocked(String arg0) {
        return false;
    }
}
