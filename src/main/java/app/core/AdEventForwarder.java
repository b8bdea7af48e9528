/*
 * Receives ad lifecycle callbacks and routes each one to one of three collaborators held in public
 * fields: mediationCallback (set through onResult), adListener and adapterHolder. Every handler is
 * synchronized on the forwarder. A handler does nothing while its target field is null, so events
 * that arrive before that field is set are dropped. Several handlers cast adListener to AdEventHub
 * and adapterHolder to PlayerDependencies, so those fields must hold those types or the cast
 * throws ClassCastException.
 */
package app.core;

import android.os.RemoteException;

import java.util.concurrent.Executor;

/**
 * 转发类，将跨进程回调的广告事件分发给对应的监听者。
 */
public final class AdEventForwarder extends EventStub implements ResultCallback15 {

    /**
     * Set only by onResult; receives close and load-failure events.
     */
    public StatusNotifier mediationCallback;

    public NativeAdOptions adListener;

    public EmptyMarkerInterface adapterHolder;

    @Override
    public final synchronized void onAdClosed(ObjectWrapper objectWrapper) throws RemoteException {
        // The pending result is completed with null while holding the notifier's own lock, so this
        // is serialized with any other code that synchronizes on the same notifier.
        if (this.mediationCallback != null) {
            synchronized (this.mediationCallback) {
                this.mediationCallback.pendingResult.complete(null);
            }
        }
    }

    @Override
    public final synchronized void onAdLeftApp(ObjectWrapper objectWrapper) throws RemoteException {
        // Every element of listeners must be an AdEventListener2; each one gets onAdLeftApp.
        if (this.adListener != null) {
            ((AdEventHub) this.adListener).listeners.forEach(listener -> ((AdEventListener2) listener).onAdLeftApp());
        }
    }

    @Override
    public final synchronized void onAdImpression(ObjectWrapper objectWrapper, StatusInfo adImpression) throws RemoteException {
        // The impression data is wrapped once in a SuccessListener, which is then applied to each
        // secondary listener.
        if (this.adListener != null) {
            ((AdEventHub) this.adListener).secondaryListeners.forEach(new SuccessListener(adImpression));
        }
    }

    @Override
    public final synchronized void onAdOpened(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.adListener != null) {
            // This is the only handler that passes the incoming wrapper on to the listener.
            this.adListener.onAdOpened(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.adListener != null) {
            ((AdEventHub) this.adListener).listeners.forEach(listener -> ((AdEventListener2) listener).onAdFailedToShow());
        }
    }

    @Override
    public final synchronized void onAdLoadStarted(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.adapterHolder != null) {
            PlayerDependencies adapter = (PlayerDependencies) this.adapterHolder;
            Executor executor = adapter.config.executor;
            AdRequest2 loader = adapter.loader;
            AdRequestInfo2 listener = adapter.listener;
            TaggedValue clock = adapter.clock;
            // The load work is posted to the adapter's configured executor, so it runs there
            // rather than inside this synchronized callback.
            executor.execute(new RunnableTask(adapter, loader, listener, clock));
        }
    }

    @Override
    public final synchronized void onAdReady(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.adListener != null) {
            ((AdEventHub) this.adListener).readyListeners.notifyReady();
        }
    }

    @Override
    public final synchronized void onAdInitFailed(ObjectWrapper objectWrapper, int i) throws RemoteException {
        if (this.adapterHolder != null) {
            PlayerDependencies adapter = (PlayerDependencies) this.adapterHolder;
            // Initialization failure is only logged, tagged with the clock's name; the error code
            // is ignored.
            DebugLog.error("Fail to initialize adapter ".concat(String.valueOf(adapter.clock.name)));
        }
    }

    @Override
    public final synchronized void onAdCompleted(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.adListener != null) {
            ((AdEventHub) this.adListener).secondaryListeners.notifyCompleted();
        }
    }

    @Override
    public final synchronized void onAdLoadFailed(ObjectWrapper objectWrapper, int i) throws RemoteException {
        if (this.mediationCallback != null) {
            // The error code is handed to the notifier unchanged.
            this.mediationCallback.onFailure(i);
        }
    }

    @Override
    public final synchronized void onAdClicked2(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.adListener != null) {
            ((AdEventHub) this.adListener).clickListeners.forEach(listener -> ((AdClickListener) listener).onAdClicked());
        }
    }

    @Override
    public final synchronized void onResult(StatusNotifier statusNotifier) {
        // Replaces any earlier notifier, so later close and failure events go to this one.
        this.mediationCallback = statusNotifier;
    }
}
