/*
 * Callback that stores the schema provider's nested value string in a Bundle under "key_schema";
 * the argument must be a Bundle, or the cast throws.
 */
package app.core;

import android.os.Bundle;

public final class SchemaBundleWriter implements ValueCallback2 {
    public final AdapterInfoProvider schema;

    @Override // app.core.ValueCallback2
    public final void onValue(Object obj) {
        AdapterInfoProvider adapterInfoProvider = this.schema;
        ((Bundle) obj).putString("key_schema", adapterInfoProvider.value.value);
    }

    public SchemaBundleWriter(AdapterInfoProvider adapterInfoProvider) {
        this.schema = adapterInfoProvider;
    }
}
