/*
 * Fixed catalogue of ad errors, each a numeric code plus a message, built once at class load.
 * Shared constants cover network, fill, server, timing and blocking failures, while the nested
 * factory makes ad hoc errors under code 3001 from any message.
 */
package app.core;

import android.text.TextUtils;

public final class AdError4 {
    /**
     * Declared without a value and assigned in the static block, which runs after the field
     * initializers above it.
     */
    public static final AdError4 AD_BLOCKED;
    public static final AdErrorFactory FACTORY = new AdErrorFactory((EmptyHolder10) null);
    public static final AdError4 ALREADY_LOADING = new AdError4(1003, "Already loading");
    public static final AdError4 RELOADED_TOO_FREQUENTLY = new AdError4(1002, "Ad was re-loaded too frequently");
    public static final AdError4 INTERNAL_ERROR = new AdError4(2001, "Internal Error");
    public static final AdError4 INVALID_REQUEST = new AdError4(1003, "Invalid ad request");
    public static final AdError4 NETWORK_ERROR = new AdError4(1000, "Network Error");
    public static final AdError4 NO_FILL = new AdError4(1001, "No Fill");
    public static final AdError4 SDK_NOT_READY = new AdError4(3003, "Sdk not ready");
    public static final AdError4 SERVER_ERROR = new AdError4(2000, "Server Error");
    public static final AdError4 TIMEOUT = new AdError4(3000, "Time Out");

    public final int code;
    public final String message;

    @Override
    public String toString() {
        // Appends code and message to the default object text, so NO_FILL ends in "(1001:No
        // Fill)".
        return super.toString() + "(" + code + ":" + message + ")";
    }

    public AdError4(int code, String paramString) {
        // A null message is rejected here; a non-null but empty one is replaced by "unknown"
        // below.
        Preconditions3.checkNotNull(paramString, "paramString");
        this.code = code;

        String des;
        if (TextUtils.isEmpty(paramString)) {
            des = "unknown";
        } else {
            des = paramString;
        }
        this.message = des;
    }

    public static final class AdErrorFactory {
        public AdErrorFactory(EmptyHolder10 emptyHolder10) {
        }

        public final AdError4 create(String message) {
            Preconditions3.checkNotNull(message, "message");
            // Every factory-made error carries code 3001 regardless of its message.
            return new AdError4(3001, message);
        }
    }

    static {
        Preconditions3.checkNotNull("unknow error", "paramString");
        TextUtils.isEmpty("unknow error");
        Preconditions3.checkNotNull("no channel error", "paramString");
        TextUtils.isEmpty("no channel error");
        AD_BLOCKED = new AdError4(3010, "ad is blocking");
    }
}
