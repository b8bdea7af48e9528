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

    public static Object mainHandler;

    public static int normalize(int arg0) {
        return 0;
    }

    public static boolean isSupported(Context arg0) {
        return false;
    }

    public Object getStoredId(Context arg0) {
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

    public static Object handler;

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
