/*
 * Fans ad lifecycle events out to listener groups, each held in an AtomicReference and fed through
 * PendingListeners.dispatch. Every event method first reads the delegate. If one is set, the whole
 * call is forwarded to it and nothing is dispatched locally, so a chain of dispatchers ends at the
 * first one with no delegate. Some events reach several groups in a fixed order, and onFinish also
 * triggers the DeferredCallback2 before any listener. onAttached, onStart and onDetached do
 * nothing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher2 implements CallbackListener, ResultListener5, DelegateTarget, Callbacks, ResultListener, UpdateListener, WebViewHost {

    /**
     * The failure group receives service events, the events handled by onDwEvent, and both failure
     * tasks from onFailure.
     */
    public final AtomicReference failureListeners = new AtomicReference();
    public final AtomicReference finishListeners = new AtomicReference();
    public final AtomicReference lifecycleListeners = new AtomicReference();
    public final AtomicReference notifyListeners = new AtomicReference();
    /**
     * Dispatched by onFinish ahead of the finish and lifecycle listeners.
     */
    public final DeferredCallback2 webView;
    public final AtomicReference callbackListeners = new AtomicReference();
    public final AtomicReference resultListeners = new AtomicReference();
    public final AtomicReference paidEventListenerRef = new AtomicReference();
    public final AtomicReference remoteControllerRef = new AtomicReference();
    /**
     * Set by setDelegate. Each method copies it into a local once, so the null check and the
     * forwarded call use the same value.
     */
    public CallbackDispatcher2 delegate = null;

    @Override
    public final void onClosed(int i) {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onClosed(i);
        } else {
            // The close code reaches the callback listeners through IntArgConsumer.
            PendingListeners.dispatch(this.callbackListeners, new IntArgConsumer(i));
        }
    }

    public final void onServiceEvent(AdServiceInterface service) {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onServiceEvent(service);
        } else {
            // onServiceEvent and onDwEvent both wrap their argument in RunnableAction and send it
            // to the failure group.
            PendingListeners.dispatch(this.failureListeners, new RunnableAction(service));
        }
    }

    public final void onDwEvent(AdRemoteStub stub) {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onDwEvent(stub);
        } else {
            PendingListeners.dispatch(this.failureListeners, new RunnableAction(stub));
        }
    }

    @Override
    public final void deliverResult(AdValueParcel value) {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.deliverResult(value);
        } else {
            // The value reaches the result listeners wrapped in DeliverResultTask.
            PendingListeners.dispatch(this.resultListeners, new DeliverResultTask(value));
        }
    }

    @Override
    public final void onPaused() {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onPaused();
        } else {
            PendingListeners.dispatch(this.callbackListeners, listener -> ((Callbacks) listener).onPaused());
        }
    }

    @Override
    public final void onStop() {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onStop();
        } else {
            PendingListeners.dispatch(this.lifecycleListeners, listener -> ((LifecycleEventListener) listener).onStopped());
        }
    }

    @Override
    public final void onAttached() {
    }

    public final void onFinish() {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onFinish();
        } else {
            // Order matters here: the DeferredCallback2 runs first, then the finish listeners,
            // then the lifecycle listeners' onFinished.
            this.webView.dispatch();
            PendingListeners.dispatch(this.finishListeners, listener -> ((FinishListener) listener).onFinished());
            PendingListeners.dispatch(this.lifecycleListeners, listener -> ((LifecycleEventListener) listener).onFinished());
        }
    }

    @Override
    public final void onResumed() {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onResumed();
        } else {
            PendingListeners.dispatch(this.callbackListeners, listener -> ((Callbacks) listener).onResumed());
        }
    }

    @Override
    public final void onFailure(AdError3 error) {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onFailure(error);
            // The early return keeps a forwarded failure from also being dispatched locally.
            return;
        }
        PendingListeners.dispatch(this.failureListeners, new FailureTask(error));
        // The same failure group receives two tasks for one error: FailureTask first, then
        // FailureCodeTask.
        PendingListeners.dispatch(this.failureListeners, new FailureCodeTask(error));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onUpdate(AdError3 error) {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onUpdate(error);
        } else {
            // An update error goes only to the lifecycle group, wrapped in ResultCallbackAdapter.
            PendingListeners.dispatch(this.lifecycleListeners, new ResultCallbackAdapter(error));
        }
    }

    @Override
    public final void onShown() {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onShown();
        } else {
            // One show event produces three calls in order: the callback listeners' onShown, then
            // the lifecycle listeners' onOpened, then onStarted.
            PendingListeners.dispatch(this.callbackListeners, listener -> ((Callbacks) listener).onShown());
            PendingListeners.dispatch(this.lifecycleListeners, listener -> ((LifecycleEventListener) listener).onOpened());
            PendingListeners.dispatch(this.lifecycleListeners, listener -> ((LifecycleEventListener) listener).onStarted());
        }
    }

    @Override
    public final void onNotified() {
        CallbackDispatcher2 target = this.delegate;
        if (target != null) {
            target.onNotified();
        } else {
            PendingListeners.dispatch(this.notifyListeners, listener -> ((ResultListener5) listener).onNotified());
        }
    }

    public CallbackDispatcher2(DeferredCallback2 webView) {
        this.webView = webView;
    }

    /**
     * Passing null clears delegation. A non-null target that is not a CallbackDispatcher2 makes
     * the cast throw ClassCastException.
     */
    @Override
    public final void setDelegate(DelegateTarget target) {
        this.delegate = (CallbackDispatcher2) target;
    }
}
