/*
 * Adapts a remote ad service. It reads the service's video controller into a ResponseInfoWrapper
 * and launches the ad with the activity wrapped in ObjectWrapper2. Any RemoteException is logged
 * rather than thrown.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

public final class RemoteAdLauncher extends AdLoaderBase2 {
    public final AdServiceInterface remoteAd;
    public final ShowCallback launchCallback = new ShowCallback();

    public RemoteAdLauncher(AdServiceInterface remoteAd, String adUnitId) {
        this.remoteAd = remoteAd;
    }

    @Override public final ResponseInfoWrapper getAdLoader() {
        // Stays null if the remote call fails, so the returned wrapper then holds a null
        // controller.
        AdSignalsService videoController = null;
        try {
            videoController = remoteAd.getVideoController();
        } catch (RemoteException e) {
            DebugLog.logErrorWithCause("#007 Could not call remote method.", e);
        }
        return new ResponseInfoWrapper(videoController);
    }

    @Override public final void showAdOverlay(Activity activity) {
        try {
            remoteAd.loadAd(new ObjectWrapper2<>(activity), launchCallback);
        } catch (RemoteException e) {
            DebugLog.logErrorWithCause("#007 Could not call remote method.", e);
        }
    }
}
