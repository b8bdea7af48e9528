// Stand-in for a Mobile Ads SDK internal: once the SDK's initialisation has settled, tells the
// listener the status of each adapter.
package app.core;

import android.os.RemoteException;

public class ListenerNotifier implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Object listener;

    public ListenerNotifier(MobileAdsInitializer initializer, Object listener) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public void run() {
        callListener(this, listener);
    }

    /** Delivers the adapter statuses to a status listener; returns null. */
    public static Object callListener(ListenerNotifier notifier, Object listener) {
        if (listener instanceof ResultListener8) {
            try {
                ((ResultListener8) listener).deliverResults(notifier.initializer.getStatusList());
            } catch (RemoteException e) {
                Logger5.e("", e);
            }
        }
        return null;
    }
}
