/*
 * Runnable that reads the initializer's status list when it runs and passes it to the listener.
 */
package app.core;

import android.os.RemoteException;

public final class ReportTask2 implements Runnable {
    public final MobileAdsInitializer initializer;
    public final ResultListener8 listener;

    public ReportTask2(MobileAdsInitializer mobileAdsInitializer, ResultListener8 resultListener8) {
        this.initializer = mobileAdsInitializer;
        this.listener = resultListener8;
    }

    @Override
    public final void run() {
        MobileAdsInitializer mobileAdsInitializer = this.initializer;
        ResultListener8 resultListener8 = this.listener;
        try {
            // The status list is fetched on the running thread at run time, not when the task is
            // built.
            resultListener8.deliverResults(mobileAdsInitializer.getStatusList());
        } catch (RemoteException e) {
            // A RemoteException is logged with an empty message and not rethrown, so the listener
            // gets no results.
            DebugLog.error("", e);
        }
    }
}
