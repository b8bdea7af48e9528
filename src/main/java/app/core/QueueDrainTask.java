/*
 * Runnable that empties the batcher's queue of pending events and hands each event to its listener
 * in removal order.
 */
package app.core;

public final class QueueDrainTask implements Runnable {
    public final EventBatcher owner;

    public QueueDrainTask(EventBatcher owner) {
        this.owner = owner;
    }

    public final void run() {
        EventBatcher owner = this.owner;
        // The loop checks the queue again after each event, so events the listener adds while it
        // runs are drained too.
        while (!owner.pendingEvents.isEmpty()) {
            EventData logEvent = (EventData) owner.pendingEvents.remove();
            owner.listener.onEvent(logEvent);
        }
    }
}
