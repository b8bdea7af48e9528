/*
 * Handles the death of a bound service's binder: binderDied logs the event through the bridge's
 * logger and then makes the bridge fail every task still pending.
 */
package app.core;

import android.os.IBinder;

/**
 * Fails the bridge's pending tasks when the bound service's binder dies.
 */
public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final ServiceBridge bridge;

    public BinderDeathListener(ServiceBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void binderDied() {
        this.bridge.logger.log("reportBinderDeath");
        this.bridge.failPendingTasks();
    }
}
