/*
 * Forwards activity lifecycle events to callbacks held only weakly, so registering with the
 * application does not keep those callbacks reachable. Each override wraps its arguments in an
 * event object and hands it to dispatch. Once the referent is collected, the next event
 * unregisters this wrapper.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WeakReference callbacksRef;
          public final Application application;
          /**
           * Set after the single unregister call, so later events with a cleared reference do not
           * unregister again.
           */
          public boolean unregistered = false;

          public WeakActivityCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
              callbacksRef = new WeakReference(callbacks);
              this.application = application;
          }

          public final void dispatch(ActivityCallback callback) {
              // Any Exception thrown by the callback or by unregistering is swallowed, so it does
              // not reach the caller of the lifecycle method.
              try {
                  // The reference is read once into a local, so it cannot be cleared between the
                  // null check and the call.
                  Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksRef.get();
                  if (callbacks != null) {
                      callback.invoke(callbacks);
                  } else if (!unregistered) {
                      application.unregisterActivityLifecycleCallbacks(this);
                      unregistered = true;
                  }
              } catch (Exception ignored) {
              }
          }

          @Override
          public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
              dispatch(new ActivityCreatedEvent(activity, savedInstanceState));
          }

          @Override
          public final void onActivityDestroyed(Activity activity) {
              dispatch(new ActivityDestroyedEvent(activity));
          }

          @Override
          public final void onActivityPaused(Activity activity) {
              dispatch(new ActivityPausedEvent(activity));
          }

          @Override
          public final void onActivityResumed(Activity activity) {
              dispatch(new ActivityResumeCallback(activity));
          }

          @Override
          public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
              dispatch(new ActivityStateSaver(activity, outState));
          }

          @Override
          public final void onActivityStarted(Activity activity) {
              dispatch(new ActivityStartedEvent(activity));
          }

          @Override
          public final void onActivityStopped(Activity activity) {
              dispatch(new ActivityStoppedEvent(activity));
          }
}
