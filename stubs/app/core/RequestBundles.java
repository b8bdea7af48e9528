// Stand-in for a Mobile Ads SDK internal: helpers for the bundles of an ad request's signals.
package app.core;

import android.os.Bundle;

public final class RequestBundles {
    private RequestBundles() {
    }

    /** Puts the string only when the condition holds. */
    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }

    /** The sub-bundle under key, or a new empty one (which the caller puts back). */
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle sub = bundle.getBundle(key);
        return sub == null ? new Bundle() : sub;
    }

    /** A signal value as its string, or null. */
    public static String getStringValue(Object value) {
        return value == null ? null : value.toString();
    }
}
