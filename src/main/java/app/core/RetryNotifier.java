/*
 * Runnable that, when the ad loader's manager has a remote listener, calls onProgress with 1 on
 * it. A RemoteException is logged rather than propagated.
 */
package app.core;

import android.os.RemoteException;

public final class RetryNotifier implements Runnable {
    public final AdLoader owner;

    public RetryNotifier(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RemoteCallbackListener remoteCallbackListener = this.owner.adManager.listener;
        // With no listener, nothing is sent and nothing is logged.
        if (remoteCallbackListener != null) {
            try {
                remoteCallbackListener.onProgress(1);
            } catch (RemoteException e) {
                Logger5.error("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
