/*
 * Callback that writes the adapter name into the Bundle it receives and, only when the stored
 * status Bundle has entries, nests that Bundle under adapter_initialization_status; a non-Bundle
 * argument fails the cast.
 */
package app.core;

import android.os.Bundle;

public final class InitializationStatusWriter implements ValueCallback2 {
    public final String adapterName;
    public final Bundle statusBundle;

    public InitializationStatusWriter(String adapterName, Bundle bundle) {
        this.adapterName = adapterName;
        this.statusBundle = bundle;
    }

    @Override // app.core.ValueCallback2
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("", this.adapterName);
        if (!this.statusBundle.isEmpty()) {
            bundle.putBundle("adapter_initialization_status", this.statusBundle);
        }
    }
}
