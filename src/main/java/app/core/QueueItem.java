/*
 * Singly linked entry: event and subscription are set at construction, and next stays null until
 * another item is linked.
 */
package app.core;

/** An event waiting in a PendingQueue for delivery to one subscription. */
public final class QueueItem {
    public Object event;
    public EventBus2.Subscription subscription;
    public QueueItem next;

    public QueueItem(Object event, EventBus2.Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
