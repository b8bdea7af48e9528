/*
 * Runnable that finishes one wrapped session, only when FeatureFlags.FLAG is true in Config2 and
 * Experiments is enabled. It clears the session's view reference and obstructions, marks it
 * finished, tells the native view's page to finish the session, and removes the session from
 * ListenerRegistry6. If that removal empties the registry, the shared handler cache, foreground
 * tracker and content observer are torn down. Finally the native view is released and dropped.
 */
package app.core;

import android.os.Handler;

public final class SessionFinisher implements Runnable {
    public final ObjectWrapper wrapper;
    
    public SessionFinisher(ObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
    
    @Override
    public final void run() {
        ObjectWrapper objectWrapper = this.wrapper;
        MarkerInterface10 markerInterface10 = ServiceLocator.INSTANCE.permissionChecker;
        Flag flag = FeatureFlags.FLAG;
        if ((Boolean) Config2.instance.config.get(flag) && Experiments.INSTANCE.enabled) {
            Object unwrapped = ObjectWrapper2.unwrap(objectWrapper);
            // Anything other than an AbstractResource is ignored. The value is then cast to
            // OmidSession.
            if (unwrapped instanceof AbstractResource) {
                OmidSession omidSession = (OmidSession) (AbstractResource) unwrapped;
                // The finished flag makes a second run on the same session do nothing.
                if (!omidSession.finished) {
                    omidSession.viewRef.clear();
                    if (!omidSession.finished)
                        omidSession.obstructions.clear();
                    omidSession.finished = true;
                    // The script is sent before the native view is released and nulled at the end,
                    // since it needs the view.
                    OmidBridge.injectJavascript(omidSession.nativeView.getView(), "finishSession");
                    ListenerRegistry6 listenerRegistry6 = ListenerRegistry6.INSTANCE;
                    // The state is read before removal, so teardown runs only on the change from
                    // some listeners to none. If the registry was already empty, nothing is torn
                    // down.
                    boolean bool = listenerRegistry6.hasListeners();
                    listenerRegistry6.listeners.remove(omidSession);
                    listenerRegistry6.pendingListeners.remove(omidSession);
                    if (bool && !listenerRegistry6.hasListeners()) {
                        SharedState sharedState = SharedState.getInstance();
                        if (sharedState != null) {
                            HandlerCache handlerCache = HandlerCache.instance;
                            if (handlerCache != null) {
                                // The cleanup task is removed and the static handler is cleared,
                                // so no scheduled cleanup runs after teardown.
                                Handler handler = HandlerCache.handler;
                                if (handler != null) {
                                    handler.removeCallbacks(HandlerCache.cleanupTask);
                                    HandlerCache.handler = null;
                                } 
                                handlerCache.pending.clear();
                                // The rest of the cache cleanup is posted to the main handler, not
                                // run here.
                                HandlerCache.mainHandler.post(new PendingCleanup(handlerCache));
                                ForegroundTracker foregroundTracker = ForegroundTracker.instance;
                                // Resetting these fields leaves the tracker unregistered and in
                                // the foreground state, with no callback.
                                foregroundTracker.registered = false;
                                foregroundTracker.background = false;
                                foregroundTracker.pendingCallback = null;
                                ObserverRegistration observerRegistration = sharedState.state;
                                observerRegistration.context.getContentResolver().unregisterContentObserver(observerRegistration);
                            } else {
                                throw null;
                            } 
                        } else {
                            throw null;
                        } 
                    } 
                    omidSession.nativeView.release();
                    omidSession.nativeView = null;
                }
            }
        }
    }
}
