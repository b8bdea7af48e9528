/*
 * Links items through their next field under the queue's lock. enqueue appends at tail and wakes
 * the threads waiting on the queue; poll unlinks from head. head and tail are both null when the
 * queue is empty.
 */
package app.core;

/** A first-in first-out queue of items waiting to be posted to their subscribers. */
public final class PendingQueue {
    public QueueItem head;
    public QueueItem tail;

    public synchronized void enqueue(QueueItem item) {
        if (item == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = item;
            tail = item;
        } else if (head == null) {
            head = tail = item;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    /** Takes the oldest item, or null when the queue is empty. */
    public synchronized QueueItem poll() {
        QueueItem item = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                // With the last item taken, tail is cleared as well, so the next enqueue starts a
                // new chain.
                tail = null;
            }
        }
        return item;
    }
}
