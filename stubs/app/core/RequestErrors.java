// Stand-in for a Mobile Ads SDK internal: builds the ad errors of failed loads and shows
// (domain com.google.android.gms.ads) and logs a failed load.
package app.core;

import android.util.Log;

public final class RequestErrors {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private RequestErrors() {
    }

    /** The ad error of a code, with the given message or the code's usual one, and its cause. */
    public static AdError3 buildError(int code, String message, AdError3 cause) {
        return new AdError3(code, message != null ? message : messageOf(code), DOMAIN, cause, null);
    }

    public static AdError3 createError(int code, String message, AdError3 cause) {
        return buildError(code, message, cause);
    }

    private static String messageOf(int code) {
        switch (code) {
            case 1:
                return "Invalid request.";
            case 2:
                return "Network error.";
            case 3:
                return "No fill.";
            default:
                return "Internal error.";
        }
    }

    /** The ad error a load failure stands for: its own code and error, else an internal error. */
    public static AdError3 toAdError(Throwable t) {
        if (t instanceof StatusMessage2) {
            StatusMessage2 status = (StatusMessage2) t;
            return buildError(status.code, null, status.error);
        }
        if (t instanceof ErrorCodeException2) {
            ErrorCodeException2 e = (ErrorCodeException2) t;
            return buildError(e.errorCode, e.getMessage(), null);
        }
        return buildError(0, null, null);
    }

    /** The same, for a load whose response info is given (it is not kept). */
    public static AdError3 toAdError(Throwable t, Object responseInfo) {
        return toAdError(t);
    }

    /** Logs a failed load, unless it only had no fill (code 3). */
    public static void logFailure(int code, Throwable t, String tag) {
        if (code != 3) {
            Log.w("Ads", tag, t);
        }
    }

    public static void logLoadFailure(int code, Throwable t, String tag) {
        logFailure(code, t, tag);
    }

    /** Logs a failure of the SDK's background work. */
    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
