/*
 * Callback that writes a fixed string into each Bundle under the key arek. It writes only when the
 * string is non-null, so a null value leaves any existing entry unchanged.
 */
package app.core;

import android.os.Bundle;

public final class StringBundleSetter implements ValueCallback2 {

    public final String value;

    public StringBundleSetter(String str) {
        this.value = str;
    }

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        String value = this.value;
        if (value != null) {
            bundle.putString("arek", value);
        }
    }
}
