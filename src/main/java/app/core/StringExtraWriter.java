/*
 * Callback that writes its stored string into the Bundle it receives and, when the flag is true,
 * also writes the string "1".
 */
package app.core;

import android.os.Bundle;

public final class StringExtraWriter implements ValueCallback2 {
    public final String value;
    public final boolean flag;

    public StringExtraWriter(String value2, boolean z) {
        this.value = value2;
        this.flag = z;
    }

    @Override // app.core.ValueCallback2
    public final void onValue(Object obj) {
        // The argument must be a Bundle; any other object throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putString("", this.value);
        if (this.flag) {
            bundle.putString("", "1");
        }
    }
}
