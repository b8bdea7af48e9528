/** Stand-in for the Mobile Ads SDK's mediation event sink: passes an adapter's ad events to the publisher's listener. */
package app.core;

public class RemoteAdListener implements AdEventSink {
    public AdListener adapterListener;

    /** A mediated load failed: the publisher's listener hears of it. */
    public void sendAdFailedToLoad(Object adapter, Object error) {
    }

    /** The publisher's side of the events (a remote listener: each call may fail with RemoteException). */
    public interface AdListener {
        void onAdClicked() throws android.os.RemoteException;

        void onAdClosed() throws android.os.RemoteException;

        default void onAdLoaded() throws android.os.RemoteException {
        }

        default void onAdOpened() throws android.os.RemoteException {
        }

        default void onAppEvent(String name, String data) throws android.os.RemoteException {
        }
    }
}
