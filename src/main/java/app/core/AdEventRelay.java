/*
 * Relays ad lifecycle callbacks from an adapter's ad view to a remote listener. Every callback
 * except failure casts the sink to RemoteAdListener, checks it is on the main thread, logs, and
 * calls the matching method on its adapterListener. A RemoteException from that call is logged,
 * not rethrown. Failures go through sendAdFailedToLoad with the adapter attached. A sink that is
 * not a RemoteAdListener makes every callback throw ClassCastException.
 */
package app.core;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AdEventRelay extends BaseAdListener implements AdEventListener4, AdClickListener {

  @VisibleForTesting
  public final AbstractAdViewAdapter adapter;

  /**
   * Declared as AdEventSink, but every callback casts it to RemoteAdListener.
   */
  @VisibleForTesting
  public final AdEventSink listenerHandle;

  public AdEventRelay(AbstractAdViewAdapter adapter, AdEventSink listenerHandle) {
    this.adapter = adapter;
    this.listenerHandle = listenerHandle;
  }

  @Override
  public final void onAdClicked() {
    RemoteAdListener listener = (RemoteAdListener) listenerHandle;
    // Throws before logging or forwarding if the callback arrives off the main UI thread.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AdLog.info("Adapter called onAdClicked.");
    // A failed remote call is only logged, so the adapter never sees the error.
    try {
      listener.adapterListener.onAdClicked();
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdClosed() {
    RemoteAdListener listener = (RemoteAdListener) listenerHandle;
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AdLog.info("Adapter called onAdClosed.");
    try {
      listener.adapterListener.onAdClosed();
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdFailedToLoad(AdLoadError adError) {
    ((RemoteAdListener) listenerHandle).sendAdFailedToLoad(adapter, adError);
  }

  @Override
  public final void onAdLoaded() {
    RemoteAdListener listener = (RemoteAdListener) listenerHandle;
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AdLog.info("Adapter called onAdLoaded.");
    try {
      listener.adapterListener.onAdLoaded();
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdOpened() {
    RemoteAdListener listener = (RemoteAdListener) listenerHandle;
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AdLog.info("Adapter called onAdOpened.");
    try {
      listener.adapterListener.onAdOpened();
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAppEvent(String name, String data) {
    RemoteAdListener listener = (RemoteAdListener) listenerHandle;
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AdLog.info("Adapter called onAppEvent.");
    try {
      listener.adapterListener.onAppEvent(name, data);
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }
}
