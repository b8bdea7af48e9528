/*
 * Builds a native request description on each get call, using the config supplier's source.
 */
package app.core;

import java.util.UUID;

import org.json.JSONObject;

public final class NativeRequestSupplier implements ClientListener {
    public final Provider5 configSupplier;

    public NativeRequestSupplier(Provider5 configSupplier, Provider5 supplier) {
        this.configSupplier = configSupplier;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        // configSupplier must be a ConfiguredSourceProvider; any other Provider5 throws ClassCastException.
        MobileAdsVersionInfo source = ((ConfiguredSourceProvider)this.configSupplier).getSource();
        ApiLevelChecks apiLevelChecks = ServiceLocator.INSTANCE.apiLevelChecks;
        // Each call gets a fresh random UUID as its identifier, the kind "native", an empty JSON
        // object and true as its last argument.
        return new RequestInfo(UUID.randomUUID().toString(), source, "native", new JSONObject(), true);
    }
}
