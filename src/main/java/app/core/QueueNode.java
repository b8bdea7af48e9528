/*
 * Circular doubly linked ring where a lone node points at itself both ways, so inserting and
 * unlinking need no null checks.
 */
package app.core;

/** A node of a doubly linked queue (the waiters of a channel): its neighbours, itself when alone. */
public abstract class QueueNode {
    public QueueNode next = this;
    public QueueNode prev = this;

    /** Links the node after this one. */
    public final void addNext(QueueNode node) {
        node.prev = this;
        // The old next is read before next is reassigned; swapping these steps would cut off the
        // rest of the ring.
        node.next = next;
        next.prev = node;
        next = node;
    }

    /** Unlinks this node; returns false when it was not linked. */
    public final boolean remove() {
        if (next == this) {
            return false;
        }
        prev.next = next;
        next.prev = prev;
        // Pointing back at itself makes a second remove return false and lets the node be linked
        // again.
        next = this;
        prev = this;
        return true;
    }
}
