/*
 * Builds an EmptyBaseImpl for the context taken from contextProvider. Its client comes from the
 * safe-browsing gate's primary instance, looked up with the config id and the CuiPinger from
 * sdkProvider. The returned object wraps a ChainedTaskCallable aimed at the
 * "google.afma.sdkConstants.getSdkConstants" function, and the default JSON converter is passed
 * for both converter arguments.
 */
package app.core;

import android.content.Context;

public final class ClientContextProvider implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 sdkProvider;

    public ClientContextProvider(Provider5 contextProvider, Provider5 sdkProvider) {
        this.contextProvider = contextProvider;
        this.sdkProvider = sdkProvider;
    }

    @Override
    public final EmptyBase get() {
        // contextProvider must be a ContextSource, because it is cast here to read the context.
        Context context = ((ContextSource) this.contextProvider).getContext();
        CuiPinger cuiPinger = (CuiPinger) this.sdkProvider.get();
        AnalyticsHolder versionInfoParcel = ServiceLocator.INSTANCE.safeBrowsingGate.getPrimaryInstance(context, ConfigSource.getId(), cuiPinger);
        JsonObjectConverter jsonObjectConverter = JsonDefaults.converter;
        ClientImpl clientImpl = versionInfoParcel.client;
        // getPrimaryInstance is called again with the same arguments. Only this second result's client is used
        // in the returned object.
        AnalyticsHolder versionInfoParcel2 = ServiceLocator.INSTANCE.safeBrowsingGate.getPrimaryInstance(context, ConfigSource.getId(), cuiPinger);
        JsonObjectConverter jsonObjectConverter2 = JsonDefaults.converter;
        return new EmptyBaseImpl(context, new ChainedTaskCallable(versionInfoParcel2.client, "google.afma.sdkConstants.getSdkConstants", jsonObjectConverter2, jsonObjectConverter2));
    }
}
