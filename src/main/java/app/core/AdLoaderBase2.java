/*
 * Abstract base for a loaded ad that can show an overlay on an activity. Its static loadAd checks
 * its arguments and the main thread, then takes one of two routes. If both flags are enabled, the
 * whole load goes to a background task. Otherwise it builds a loader core on the spot and starts
 * the request.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AdLoaderBase2 {

    public static abstract class AdLoaderCallback extends AdCallback<AdLoaderBase2> {
    }

    public abstract AdLoadInfo getAdLoader();

    @Deprecated
    public static void loadAd(Context context, String adUnitId, MediationExtras mediationExtras, int i, AdLoaderCallback adLoaderCallback) {
        AdLoaderCore loaderCore;
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions.checkNotNull(mediationExtras, "AdRequest cannot be null.");
        // Fails before any loading starts when called off the main thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Flags are initialized here because the check below reads them.
        FeatureFlags.initialize(context);
        // The direct path runs unless both flags are true; when both are enabled, the load moves
        // to the background executor at the end.
        if (!((Boolean) ExperimentFlags.instance.isEnabled()).booleanValue() || !((Boolean) Config2.instance.flagStore.get(FeatureFlags.ADS_FLAG)).booleanValue()) {
            AdRequestInfo requestInfo = mediationExtras.config;
            AdapterCreator resultHolder = new AdapterCreator();
            ParserFactory requestInfoBuilder = ParserFactory.instance;
            try {
                AdSizeSpec adSize = AdSizeSpec.createInterstitial();
                AdsFallbackHelper client = SessionInfo.instance.client;
                if (client == null) {
                    // A missing client ends the call with a NullPointerException.
                    throw null;
                }
                loaderCore = (AdLoaderCore) new AppOpenAdLoader2(client, context, adSize, adUnitId, resultHolder).create(context, false);
                // A null core ends the load with no call to the callback.
                if (loaderCore == null) {
                    return;
                }
                // Options are set only for values other than 3.
                if (i != 3) {
                    loaderCore.setOptions(new AppOpenAdOptionsParcel(i));
                }
                loaderCore.setAdLoadCallback(new AdLoadCallbackAdapter2(adLoaderCallback, adUnitId));
                loaderCore.loadRequest(requestInfoBuilder.build(context, requestInfo));
                return;
            } catch (RemoteException e) {
                Logger5.error("#007 Could not call remote method.", e);
                return;
            }
        }
        TaskExecutors.backgroundExecutor.execute(new AppOpenLoadTask(context, adUnitId, mediationExtras, i, adLoaderCallback));
    }

    public abstract void showAdOverlay(Activity activity);
}
