/*
 * Overrides RemoteAdCreator's three creation methods for a banner ad manager. createRemote builds
 * the manager through the fallback helper's sdkConfig and passes the context as it is.
 * createWithLoader passes the context wrapped in ObjectWrapper2 to a RemoteCreatorImpl.
 * createFallback records a "banner" fallback event and returns a LightweightAdCallback. All three
 * read only the final fields set in the constructor.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class BannerAdCreator extends RemoteAdCreator {
    public final AdsFallbackHelper fallbackHelper;
    public final Context context;
    public final AdSizeConfig adSize;
    public final String adUnitId;
    public final AuthService adListener;

    public BannerAdCreator(AdsFallbackHelper fallbackHelper, Context context, AdSizeConfig adSize, String adUnitID, AuthService adListener) {
        this.fallbackHelper = fallbackHelper;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitID;
        this.adListener = adListener;
    }

    @Override
    public final Object createRemote() throws RemoteException {
        AdSizeConfig adSize = this.adSize;
        String str = this.adUnitId;
        AuthService adListener = this.adListener;
        return this.fallbackHelper.sdkConfig.createBannerAdManager(this.context, adSize, str, adListener, 1);
    }

    @Override
    public final Object createWithLoader(RemoteCreatorImpl remoteCreator) throws RemoteException {
        Context context = this.context;
        ObjectWrapper2<Context> objectWrapper2 = new ObjectWrapper2<>(context);
        AdSizeConfig adSize = this.adSize;
        String str = this.adUnitId;
        AuthService adListener = this.adListener;
        // Unlike createRemote, this path passes the context wrapped in ObjectWrapper2 rather than
        // the raw Context.
        return remoteCreator.createBannerAdManager(objectWrapper2, adSize, str, adListener, 231004000);
    }

    @Override
    public final Object createFallback() {
        Context context = this.context;
        AdsFallbackHelper.sendFallbackEvent(context, "banner");
        return new LightweightAdCallback();
    }
}
