// Stand-in for a Mobile Ads SDK internal: helpers that build an ad error and a load trace for an
// ad request.
package app.core;

import android.content.Context;

public final class AdUtils {
    private AdUtils() {
    }

    /** An error of the Mobile Ads domain with code and message (a default one when null). */
    public static AdError3 createError(int code, String message, AdError3 cause) {
        return new AdError3(code, message == null ? "Internal error." : message, "com.google.android.gms.ads", cause, null);
    }

    /** The ad format a request asks for; requests here carry none. */
    public static AdFormat formatOf(RequestConfig config) {
        return null;
    }

    /** A trace of one load; nothing is traced here. */
    public static LoadTrace createTrace(Context context, AdFormat format, int stage, AdRequest request) {
        return null;
    }
}
