/*
 * Runnable that builds an ad with the loader's builder from the loader's config and this request,
 * then hands it to the loader's listener. A RemoteException from either call is only logged, so on
 * failure the listener gets no call at all.
 */
package app.core;

import android.os.RemoteException;

/**
 * Task for loading ad request.
 */
public final class AdLoadTask2 implements Runnable {

    public final AdLoader loader;
    public final AdRequestInfo requestInfo;

    public AdLoadTask2(AdLoader loader, AdRequestInfo requestInfo) {
        this.loader = loader;
        this.requestInfo = requestInfo;
    }

    @Override
    public void run() {
        AdLoader loader = this.loader;
        AdRequestInfo requestInfo = this.requestInfo;
        try {
            AdValue2 ad = loader.builder.build(loader.config, requestInfo);
            loader.listener.onAdLoaded(ad);
        } catch (RemoteException e) {
            Logger5.error("Failed to load ad.", e);
        }
    }
}
