/*
 * Wraps a remote rewarded ad and forwards load, show and response-info calls to it. The remote ad
 * is created once in the constructor and may be null. Every call checks for null and logs a
 * RemoteException instead of throwing it. A single callback adapter is reused, and show points it
 * at the caller's callback each time.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RewardedAdWrapper extends RewardedAdBase {
    public final Context appContext;
    public final FullScreenCallbackAdapter fullScreenCallback;
    public final RemoteRewardedAd remoteAd;
    
    public RewardedAdWrapper(Context context, String adUnit) {
        // loadAd builds its requests from this application context rather than from the context
        // passed here.
        appContext = context.getApplicationContext();
        remoteAd = (RemoteRewardedAd) new RewardedAdCreator(SessionInfo.instance.client, context, adUnit, new AdapterCreator()).create(context, false);
        fullScreenCallback = new FullScreenCallbackAdapter();
    }
    
    @Override
    public final AdResponseInfo getResponseInfo() {
        // A wrapper is returned even when no info is obtained, and in that case it wraps null.
        ResponseHolder5 responseInfo = null;
        try {
            if (remoteAd != null) {
                responseInfo = remoteAd.getResponseInfo();
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
        return new AdResponseInfo(responseInfo);
    }
    
    @Override
    public final void show(Activity activity, ShowCallback callback) {
        // The callback is stored even when the remote ad is null or the call fails.
        fullScreenCallback.callback = callback;
        if (activity == null) {
            Logger5.warn("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            if (remoteAd != null) {
                remoteAd.setFullScreenCallback(fullScreenCallback);
                // A null activity is still wrapped and passed on.
                remoteAd.show(new ObjectWrapper2<>(activity));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }
    
    public final void loadAd(AdRequestInfo request, ProductListResult callback) {
        try {
            if (remoteAd != null) {
                // The load callback receives both the caller's callback and this wrapper.
                remoteAd.loadAd(AdRequestConverter.INSTANCE.convert(appContext, request), new LoadCallbackAdapter(callback, this));
            }
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }
    }
}
