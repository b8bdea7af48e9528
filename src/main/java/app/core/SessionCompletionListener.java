/*
 * Two atomic flags make each action fire at most once, even across threads: startedFlag guards
 * starter.start() and completedFlag guards the result notification. In mode 1 the start waits for
 * the first fullscreen snapshot and onStop does nothing; in any other mode only onStop starts it.
 * Result listeners are notified on the first fullscreen snapshot in every mode, while the
 * handler's lock is held.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Runs the start callback once and notifies the result listeners once the snapshot is fullscreen.
public final class SessionCompletionListener implements ConfigTask, ActiveViewListener {
    public final AtomicBoolean startedFlag = new AtomicBoolean();
    public final AtomicBoolean completedFlag = new AtomicBoolean();
    public final AdRequestInfo2 config;
    public final ImpressionData starter;
    public final ServiceConfig2 handler;

    public SessionCompletionListener(AdRequestInfo2 config, ImpressionData starter, ServiceConfig2 handler) {
        this.config = config;
        this.starter = starter;
        this.handler = handler;
    }

    @Override
    public void onVisibilityChanged(LayoutSnapshot snapshot) {
        if (config.mode == 1 && snapshot.fullscreen && startedFlag.compareAndSet(false, true)) {
            starter.start();
        }
        if (snapshot.fullscreen && completedFlag.compareAndSet(false, true)) {
            synchronized (handler) {
                handler.dispatch(l -> ((ResultListener5) l).onResultReady());
            }
        }
    }

    public synchronized void onStop() {
        if (config.mode == 1) {
            return;
        }
        if (startedFlag.compareAndSet(false, true)) {
            starter.start();
        }
    }
}
