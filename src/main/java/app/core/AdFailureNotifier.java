package app.core;

import android.os.RemoteException;

/**
 * Reports a failed ad load to the owner's remote callback, if one is set.
 */
public final class AdFailureNotifier implements Runnable {
    public final LightweightAdCallback owner;

    public AdFailureNotifier(LightweightAdCallback rewardCallback) {
        this.owner = rewardCallback;
    }

    @Override
    public final void run() {
        // A null callback means no notification is sent.
        RemoteCallbackListener callback = this.owner.fullScreenCallback;
        if (callback != null) {
            try {
                // Reports error code 1. A RemoteException is only logged, so run() never throws
                // it.
                callback.onProgress(1);
            } catch (RemoteException remoteException) {
                DebugLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
            }
        }
    }
}
