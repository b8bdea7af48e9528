/*
 * Copies up to five optional values into a Bundle that onValue receives as an Object. Each null
 * value is skipped, so settings that are absent leave the bundle untouched.
 */
package app.core;

import android.os.Bundle;

public final class BundleParams implements ValueCallback2 {

    public final String android;
    public final String ios;
    public final String originId;
    public final String params;
    public final Long timeout;
    @Override
    public final void onValue(Object obj) {
        // The cast requires the caller to pass a Bundle; any other type throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        String str = this.params;
        if (str != null) {
            bundle.putString("", str);
        }
        String str2 = this.android;
        if (str2 != null) {
            bundle.putString("", str2);
        }
        String str3 = this.ios;
        if (str3 != null) {
            bundle.putString("", str3);
        }
        String str4 = this.originId;
        if (str4 != null) {
            bundle.putString("apm_id_origin", str4);
        }
        Long l = this.timeout;
        if (l != null) {
            // The Long is unboxed only after the null check, so an absent timeout cannot throw.
            bundle.putLong("sai_timeout", l.longValue());
        }
    }

    /**
     * The arguments map in order to params, android, ios, originId and timeout, which is not the
     * order the fields are declared in.
     */
    public BundleParams(String str, String str2, String str3, String str4, Long l) {
        this.params = str;
        this.android = str2;
        this.ios = str3;
        this.originId = str4;
        this.timeout = l;
    }
}
