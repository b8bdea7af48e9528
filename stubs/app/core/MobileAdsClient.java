package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import java.security.MessageDigest;

/**
 * Stand-in for the Mobile Ads client utilities: handlers, pixel sizes and digests; no Play services,
 * no event logging.
 */
public final class MobileAdsClient {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    public static String digest(String value, String algorithm) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(value.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 255));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String cacheKeyFor(String url) {
        return url == null || url.isEmpty() ? null : digest(url, "MD5");
    }

    public static boolean isAvailable(Context context, int minVersion) {
        return false;
    }

    public static int toPixels(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(1, dp, metrics);
    }

    public static int dpToPixels(Context context, int dp) {
        return toPixels(context.getResources().getDisplayMetrics(), dp);
    }

    public static void logEvent(Context context, String appId, String type, Bundle bundle, boolean full, KeyMatcher matcher) {
    }
}
