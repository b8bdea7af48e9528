/*
 * Keeps a circular doubly linked list in which any node can serve as the head. A fresh node points
 * at itself, addLast splices a node in just before the head, and remove unlinks a node exactly
 * once. Every node of every list shares one static lock, so all link changes and reads of removed
 * are serialised against each other.
 */
package app.core;

/**
 * A node of a circular doubly linked list, as the channel and job machinery keeps its waiters and
 * handlers: a node links itself in after another and can remove itself once.
 */
public class ListEntry {
    /**
     * Static, so one monitor guards the links of all nodes in all lists, and splicing two
     * neighbouring nodes never interleaves.
     */
    private static final Object LOCK = new Object();

    /**
     * A new node links to itself and forms a one-node circle; used as a head, it stands for an
     * empty list.
     */
    public ListEntry next = this;
    public ListEntry prev = this;
    public boolean removed;

    /** Links node in just before this one (at the end of a list headed by this node). */
    public void addLast(ListEntry node) {
        synchronized (LOCK) {
            // Example: head h alone (h.prev == h). Adding a sets a.prev = h, a.next = h, h.next =
            // a and h.prev = a, giving the circle h, a.
            node.prev = prev;
            node.next = this;
            prev.next = node;
            prev = node;
        }
    }

    /** Unlinks this node; answers false when it was already removed. */
    public boolean remove() {
        synchronized (LOCK) {
            if (removed) {
                return false;
            }
            // Set before unlinking, so a second call returns false instead of unlinking again.
            removed = true;
            prev.next = next;
            next.prev = prev;
            // The removed node points back at itself and keeps no links to its former neighbours.
            next = this;
            prev = this;
            return true;
        }
    }

    public boolean isRemoved() {
        synchronized (LOCK) {
            return removed;
        }
    }

    /** An operation on the list that a send or receive performs, as a selection sees it. */
    public abstract static class Operation {
    }

    /** The node an operation is about to be performed on. */
    public abstract static class Node {
        public final ListEntry affected;

        public Node(ListEntry affected) {
            this.affected = affected;
        }
    }
}
