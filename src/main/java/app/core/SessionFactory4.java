/*
 * Builds a new ResponseData on each get call from a config source, JSON metadata and a type string
 * read from injected providers, plus a random UUID. isNative is true only when the type is exactly
 * "native"; calling equals on the literal makes a null type give false rather than throwing.
 */
package app.core;

import java.util.UUID;

import org.json.JSONObject;

public final class SessionFactory4 implements ClientListener {
    public final Provider5 appProvider;
    public final Provider5 sessionProvider;
    public final Provider5 metadataProvider;
    public final Provider5 typeProvider;

    @Override
    public final Object get() {
        ((ConfigProvider2) appProvider).getConfig();
        ConfigSource source = ((ValueSupplier13) sessionProvider).getSource();
        JSONObject metadata = (JSONObject) metadataProvider.provide();
        String type = (String) typeProvider.provide();
        boolean isNative = "native".equals(type);
        ApiLevelChecks apiChecks = ServiceLocator.INSTANCE.sessionTracker;
        // A fresh random UUID per call gives every ResponseData its own identifier.
        String uuid = UUID.randomUUID().toString();
        return new ResponseData(uuid, source, type, metadata, isNative);
    }

    public SessionFactory4(Provider5 appProvider, Provider5 sessionProvider, Provider5 metadataProvider, Provider5 typeProvider) {
        this.appProvider = appProvider;
        this.sessionProvider = sessionProvider;
        this.metadataProvider = metadataProvider;
        this.typeProvider = typeProvider;
    }
}
