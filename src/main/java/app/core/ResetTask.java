/*
 * Runnable that resets an ad controller. It cancels the controller's scheduler first, then takes
 * the result holder's lock. Under that lock it destroys each of the three loaded ad assets and
 * clears the holder's request, error, session and helper fields.
 */
package app.core;

public final class ResetTask implements Runnable {
    public final AdController state;

    public ResetTask(AdController adController) {
        this.state = adController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdController adController = this.state;
        // The cancel happens before the lock is taken, so no holder lock is held while cancelling.
        adController.scheduler.cancel();
        ResultHolder2 holder = adController.holder;
        // Code that also locks on the holder sees either the state before the reset or the fully
        // cleared one, never a mix.
        synchronized (holder) {
            AdAsset interstitialAd = holder.interstitialAd;
            // The null checks make the task repeatable: a second run finds all three assets null
            // and destroys nothing.
            if (interstitialAd != null) {
                interstitialAd.destroy();
                holder.interstitialAd = null;
            }
            AdAsset rewardedAd = holder.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.destroy();
                holder.rewardedAd = null;
            }
            AdAsset nativeAd = holder.nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
                holder.nativeAd = null;
            }
            holder.adConfig = null;
            holder.pendingRequests.clear();
            holder.listeners.clear();
            holder.requestId = null;
            holder.lastError = null;
            holder.sessionToken = null;
            holder.contentUrl = null;
            holder.renderer = null;
            holder.tracker = null;
            holder.callback = null;
            holder.loader = null;
            holder.bundle = null;
            holder.cache = null;
            holder.viewBinder = null;
        }
    }
}
