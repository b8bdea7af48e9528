/*
 * Stores an incoming npa decision and its deadline in storage, then notifies listeners. Two flags
 * decide how it behaves: flag w drops decisions entirely, and flag x decides whether the decision
 * number itself or -1 is stored and whether notification does anything.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class NpaDecisionReceiver {
    public final StorageSettings store;
    public final ListenerComponent notifier;

    public final void notifyDecisionListeners() {
        // With flag x off, notification returns at once.
        if (!((Boolean) Config2.instance.flagReader.read(Flags2.x)).booleanValue()) {
            return;
        }
        // Only acquires and releases the listener lock.
        synchronized (this.notifier.lock) {
        }
    }

    public final void onDecisionReceived(int npaNumber, long deadlineMs) {
        // Flag w on drops every decision before any check.
        if (((Boolean) Config2.instance.flagReader.read(Flags2.w)).booleanValue()) {
            return;
        }
        // Deadlines before the store's buffer limit are dropped. Example: deadline 900 and limit
        // 1000 give -100, which is below 0, so the decision is ignored.
        if (deadlineMs - this.store.getBufferLimit() < 0) {
            Log2.warn("Receiving npa decision in the past, ignoring.");
            return;
        }
        if (!((Boolean) Config2.instance.flagReader.read(Flags2.x)).booleanValue()) {
            // With flag x off, -1 is stored instead of the decision number, while the deadline is
            // still saved.
            this.store.setRetryCount(-1);
            this.store.setDeadline(deadlineMs);
        } else {
            this.store.setRetryCount(npaNumber);
            this.store.setDeadline(deadlineMs);
        }
        notifyDecisionListeners();
    }

    public NpaDecisionReceiver(Clock clock, StorageSettings store, ListenerComponent notifier) {
        this.store = store;
        this.notifier = notifier;
    }
}
