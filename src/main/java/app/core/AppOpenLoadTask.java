/*
 * Loads an app open ad when run. It builds a loader through AppOpenAdLoader2 from the shared
 * SessionInfo client, sets orientation options and a callback adapter, then sends a request that
 * ParserFactory builds from the request's config. A RemoteException is logged and an
 * IllegalStateException is reported through CrashReporter, so neither one reaches the code that
 * runs the task.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

/**
 * Keeps every input in a final field, so run can execute later with the values given at
 * construction.
 */
public final class AppOpenLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final MediationExtras adRequest;
    public final int orientation;
    public final AdLoaderBase2.AdLoaderCallback loadCallback;

    public AppOpenLoadTask(Context context, String str, MediationExtras adRequest, int i, AdLoaderBase2.AdLoaderCallback appOpenAdLoadCallback) {
        this.context = context;
        this.adUnitId = str;
        this.adRequest = adRequest;
        this.orientation = i;
        this.loadCallback = appOpenAdLoadCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String str = this.adUnitId;
        MediationExtras request = this.adRequest;
        int orientation = this.orientation;
        AdLoaderBase2.AdLoaderCallback listener = this.loadCallback;
        try {
            AdRequestInfo info = request.config;
            AdapterCreator holder = new AdapterCreator();
            ParserFactory factory = ParserFactory.instance;

            try {
                AdSizeSpec size = AdSizeSpec.createInterstitial();
                AdsFallbackHelper fallbackHelper = SessionInfo.instance.client;
                // A missing client ends the run with a NullPointerException from throw null; the
                // outer catch only takes IllegalStateException, so that exception leaves run.
                if (fallbackHelper == null) {
                    throw null;
                }
                AdLoaderCore adUnit = (AdLoaderCore) new AppOpenAdLoader2(
                        fallbackHelper,
                        context,
                        size,
                        str,
                        holder
                ).create(context, false);
                // A null loader skips the load, and the callback is then never invoked.
                if (adUnit != null) {
                    // Orientation 3 sends no options.
                    if (orientation != 3) {
                        adUnit.setOptions(new AppOpenAdOptionsParcel(orientation));
                    }

                    // The callback is registered before loadRequest, so it is in place when the
                    // load starts.
                    adUnit.setAdLoadCallback(new AdLoadCallbackAdapter2(listener, str));

                    adUnit.loadRequest(factory.build(context, info));
                }
            } catch (RemoteException e) {
                Logger5.error("#007 Could not call remote method.", e);
            }

        } catch (IllegalStateException e) {
            CrashReporter.getInstance(context).report(e, "AppOpenAd.load");
        }

    }
}
