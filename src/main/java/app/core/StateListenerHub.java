/*
 * Routes lifecycle, binding, result and error events to listener slots held in AtomicReferences.
 * Each method hands PendingListeners.ifSet a slot together with a callback, either a lambda or a
 * small forwarder object. The constructor creates every slot empty and none are filled here, so
 * listeners come in through the public fields. Several methods touch more than one slot, and the
 * order of those calls sets the order in which the listeners hear the event.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class StateListenerHub
    implements Callback3, ConfigTask, AdEventListener2, UpdateListener, ResultListener, ChainedListener, LifecycleListener4
{

    /**
     * The casts in the lambdas fix each slot's type: errorListeners takes ServiceCallback,
     * delegate3 DispatchListener, targetListeners TargetCallback and attachListeners Callback3.
     */
    public final AtomicReference attachListeners;
    public final AtomicReference targetListeners;
    public final AtomicReference errorListeners;
    public final AtomicReference delegate3;
    public final AtomicReference bindListeners;
    public final AtomicReference publicListeners;
    public final AtomicReference previewListeners;
    public final DeferredCallback2 delegate;

    /**
     * Always throws NullPointerException.
     */
    public final void attach(ChainedListener adEventListener)
    {
        throw null;
    }

    /**
     * The same binder goes to four slots in this order; bindListeners and publicListeners also get
     * the two strings.
     */
    public final void bindTarget(BinderInterface ibinder, String s, String s1)
    {
        PendingListeners.ifSet(errorListeners, new ResponseCallback2(ibinder));
        PendingListeners.ifSet(bindListeners, new ParcelWriter(ibinder, s, s1));
        PendingListeners.ifSet(delegate3, new BindNotifier(ibinder));
        PendingListeners.ifSet(publicListeners, new BindDetailsNotifier(ibinder, s, s1));
    }

    @Override
    public final void deliverResult(AdValueParcel zze)
    {
        PendingListeners.ifSet(previewListeners, new ResultCallback11(zze));
    }

    public final void dispatchCreate()
    {
        PendingListeners.ifSet(delegate3, obj -> ((DispatchListener)obj).onDispatchCreate());
    }

    public final void dispatchError()
    {
        PendingListeners.ifSet(targetListeners, obj -> ((TargetCallback)obj).disconnect());
        PendingListeners.ifSet(delegate3, obj -> ((DispatchListener)obj).onDispatchError());
    }

    public final void dispatchPreview()
    {
        PendingListeners.ifSet(delegate3, obj -> ((DispatchListener)obj).onDispatchPreview());
    }

    public final void dispatchResume()
    {
        PendingListeners.ifSet(delegate3, obj -> ((DispatchListener)obj).onDispatchResume());
    }

    /**
     * The delegate runs before any listener is notified.
     */
    public final void dispatchStart()
    {
        delegate.dispatch();
        PendingListeners.ifSet(errorListeners, obj -> ((ServiceCallback)obj).onDisconnected());
        PendingListeners.ifSet(delegate3, obj -> ((DispatchListener)obj).onDispatchStart());
    }

    /**
     * ServiceCallback hears onStarted before the dispatch listener's stop and onFinished after it.
     */
    public final void dispatchStop()
    {
        PendingListeners.ifSet(errorListeners, obj -> ((ServiceCallback)obj).onStarted());
        PendingListeners.ifSet(delegate3, obj -> ((DispatchListener)obj).onDispatchStop());
        PendingListeners.ifSet(errorListeners, obj -> ((ServiceCallback)obj).onFinished());
    }

    /**
     * The error goes to targetListeners twice, once whole and once as its code only.
     */
    public final void handleEvent(AdError3 adError)
    {
        int errorCode = adError.code;
        PendingListeners.ifSet(targetListeners, new ErrorForwarder(adError));
        PendingListeners.ifSet(targetListeners, new ErrorCodeForwarder(errorCode));
        PendingListeners.ifSet(delegate3, new ErrorCodeNotifier(errorCode));
    }

    @Override
    public final void onReady()
    {
        PendingListeners.ifSet(attachListeners, obj -> ((Callback3)obj).onReady());
    }

    @Override
    public final void onStart() { }

    @Override
    public final void onStop()
    {
        PendingListeners.ifSet(errorListeners, obj -> ((ServiceCallback)obj).onConnected());
    }

    @Override
    public final void onUpdate(AdError3 adError)
    {
        // Both forwarders target errorListeners, in this order.
        PendingListeners.ifSet(errorListeners, new UpdateForwarder(adError));
        PendingListeners.ifSet(errorListeners, new RemoteCallback8(adError));
    }

    public StateListenerHub(DeferredCallback2 dispatchWorkoutSteps)
    {
        attachListeners = new AtomicReference();
        targetListeners = new AtomicReference();
        errorListeners = new AtomicReference();
        delegate3 = new AtomicReference();
        bindListeners = new AtomicReference();
        publicListeners = new AtomicReference();
        previewListeners = new AtomicReference();
        delegate = dispatchWorkoutSteps;
    }

}
