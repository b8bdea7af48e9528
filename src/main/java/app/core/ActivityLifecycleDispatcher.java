package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards {@link android.app.Activity} lifecycle events to weakly held
 * {@link android.app.Application.ActivityLifecycleCallbacks} and unregisters itself from the
 * {@link android.app.Application} once those callbacks are gone.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * The application this dispatcher unregisters from once the callbacks are collected.
     */
    public final Application application;
    /**
     * A weak reference to the callbacks that events are forwarded to.
     */
    public final WeakReference callbacksRef;
    /**
     * Whether this dispatcher has already unregistered itself from the application.
     */
    public boolean disposed = false;

    /**
     * @param application the application to unregister from once the callbacks are collected.
     * @param callbacks   the {@link android.app.Application.ActivityLifecycleCallbacks}
     *                    that lifecycle events are forwarded to.
     */
    public ActivityLifecycleDispatcher(Application application,
                                       Application.ActivityLifecycleCallbacks callbacks) {
        // Held weakly so that the callbacks can be collected and this instance can then
        // unregister itself.
        this.callbacksRef = new WeakReference(callbacks);
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(new ActivityCreatedEvent2(activity, savedInstanceState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedDispatcher(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedNotifier(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPauseNotifier(activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStopper(activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(new ActivityStateSaver2(activity, outState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityCallbackUnregister(activity));
    }

    /**
     * Forwards one event if the callbacks are still reachable. The first time they are found
     * collected, this dispatcher unregisters itself and sets disposed, so the unregister happens
     * only once. Exceptions, including those thrown by the forwarded callback, are logged and not
     * rethrown, so they never reach the activity lifecycle.
     */
    public final void dispatch(LifecycleRegistrar registrar) {
        try {
            // The reference is read once so that the null check and the call use the same object;
            // a second get() could return null.
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksRef.get();
            if (callbacks != null) {
                registrar.registerCallbacks(callbacks);
            } else if (!disposed) {
                // the callbacks were collected, so there is nothing left to forward to
                application.unregisterActivityLifecycleCallbacks(this);
                // This is set only after unregistering succeeds, so if that call throws, the next
                // event tries again.
                disposed = true;
            }
        } catch (Exception e) {
            DebugLog.error("Error while dispatching lifecycle callback.", e);
        }
    }
}
