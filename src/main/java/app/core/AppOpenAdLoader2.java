/*
 * Supplies the three hooks of a RemoteAdCall for creating an app-open ad loader from a context, ad
 * size, ad unit id and AuthService held in final fields. callRemote asks a remote creator,
 * callLocal asks the local SDK configuration, and fallback logs an event and returns a
 * LightweightAdCallback instead of a loader.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class AppOpenAdLoader2 extends RemoteAdCall {
    public final AdsFallbackHelper loaderFactory;
    public final Context context;
    public final AdSize request;
    public final String adUnitId;
    public final AuthService authService;

    public AppOpenAdLoader2(AdsFallbackHelper paramsAdsFallbackHelper, Context paramsContext, AdSize paramsAdSize, String paramsString, AuthService paramsAuthService) {
        super();
        this.loaderFactory = paramsAdsFallbackHelper;
        this.context = paramsContext;
        this.request = paramsAdSize;
        this.adUnitId = paramsString;
        this.authService = paramsAuthService;
    }

    @Override
    public final Object fallback() {
        AdsFallbackHelper.sendFallbackEvent(this.context, "app_open");
        return new LightweightAdCallback();
    }

    @Override
    public final Object callLocal() throws RemoteException {
        return this.loaderFactory.sdkConfig.create(this.context, this.request, this.adUnitId, this.authService, 4);
    }

    @Override
    public final Object callRemote(RemoteCreatorImpl paramRemoteCreator) throws RemoteException {
        // The context is wrapped in ObjectWrapper2 before it goes to the remote creator, and the
        // trailing integer is a fixed constant, unlike the 4 that callLocal passes.
        return paramRemoteCreator.createLoader(new ObjectWrapper2(this.context), this.request, this.adUnitId, this.authService, 231004000);
    }
}
