/*
 * Registers measurement event listeners with a client owner. Each listener is wrapped in a
 * ListenerProxy and kept in the owner's listener list. Registration is tried first on the bound
 * service and, failing that, handed to the owner's executor.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Registers event listeners with the measurement service.
 */
@ShowFirstParty
@KeepForSdk
public class EventListenerRegistry {

  @KeepForSdk
  @ShowFirstParty
  public interface OnEventListener extends EventListener {}

  public final ClientOwner delegate;
  /** The same measurement client, under the name the service binder reads. */
  public final ClientOwner clientOwner;

  public EventListenerRegistry(ClientOwner delegate) {
    this.delegate = delegate;
    this.clientOwner = delegate;
  }

  /** Registers the analytics connector's observer of logged events (see registerListener). */
  public void delegate(SubscriptionObserver observer) {
    registerListener(observer);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  @com.google.android.gms.common.internal.ShowFirstParty
  public void registerListener(OnEventListener listener) {
    ClientOwner delegate = this.delegate;
    Preconditions.checkNotNull(listener);
    ListenerProxy listenerProxy;
    // The duplicate check and the add share one lock on the list, so a listener already paired
    // there (compared with equals) only draws a warning and is never proxied twice.
    synchronized (delegate.listeners) {
      for (int i = 0; i < delegate.listeners.size(); ++i) {
        if (listener.equals(((Pair) delegate.listeners.get(i)).first)) {
          Log.w(delegate.tag, "OnEventListener already registered.");
          return;
        }
      }

      listenerProxy = new ListenerProxy(listener);
      delegate.listeners.add(new Pair<>(listener, listenerProxy));
    }
    // Registration with the service runs outside the lock. If there is no service yet, or the
    // direct call throws one of the listed exceptions, control falls through to the executor path.
    if (delegate.service != null) {
      try {
        delegate.service.registerOnMeasurementEventListener(listenerProxy);
        return;
      } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
        Log.w(delegate.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    }

    // The deferred registration receives the same proxy that was already stored in the list.
    MeasurementListenerRegistration registration = new MeasurementListenerRegistration(delegate, listenerProxy);
    delegate.executor.execute(registration);
  }
}
