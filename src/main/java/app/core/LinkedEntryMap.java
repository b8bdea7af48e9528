/*
 * Keeps key-value entries in a doubly linked list in insertion order and finds them by a linear
 * equals scan from the head. Every iterator handed out is registered in a weak observer map.
 * remove notifies each iterator while the node is still linked, so an iterator can step past that
 * node. ForwardIterator and ReverseIterator share LinkIterator's walk with a fixed end, while
 * RemovalSafeIterator follows live links. A null key or value breaks find, hashCode and entry
 * equality with a NullPointerException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// Insertion-ordered linked map whose live iterators are notified of removals,
// so entries can be removed while iterating.
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public LinkNode<K, V> head;
    public LinkNode<K, V> tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit
     * unregistering; only the key set is read, and every value is FALSE.
     */
    public WeakHashMap<RemovalObserver<K, V>, Boolean> observers = new WeakHashMap<>();
    /**
     * Number of linked entries. append and remove keep it in step, and equals compares it before
     * walking.
     */
    public int count = 0;

    public LinkedEntryMap<K, V>.RemovalSafeIterator removalSafeIterator() {
        RemovalSafeIterator iterator = new RemovalSafeIterator();
        // Registering this iterator makes remove call its onRemoved.
        this.observers.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Links the new node at the tail without checking for an existing key. A duplicate key would
     * be linked twice, and find would return the earlier node.
     */
    public LinkNode<K, V> append(K key, V value) {
        LinkNode<K, V> newNode = new LinkNode<>(key, value);
        this.count++;
        LinkNode<K, V> last = this.tail;
        // In an empty list the new node becomes both head and tail.
        if (last == null) {
            this.head = newNode;
            this.tail = newNode;
            return newNode;
        }
        last.next = newNode;
        newNode.previous = last;
        this.tail = newNode;
        return newNode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap other = (LinkedEntryMap) obj;
        // Different counts return false before any walk.
        if (this.count != other.count) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator it2 = other.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object otherEntry = it2.next();
            // Entries are compared in order through LinkNode.equals, so the same pairs in a
            // different order make the maps unequal.
            if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    /**
     * If the key exists, its value is returned and left unchanged; otherwise the pair is appended
     * and null is returned. For example, addIfMissing("a", 1) on {a=5} returns 5.
     */
    public V addIfMissing(K key, V value) {
        LinkNode<K, V> node = find(key);
        if (node != null) {
            return node.value;
        }
        append(key, value);
        return null;
    }

    @Override
    public int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // The sum of entry hashes does not depend on order, so maps that are equal get the
            // same hash.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The end is fixed at the current tail, so entries appended after creation are not
        // visited. An empty map has a null head, so hasNext is false at once.
        ForwardIterator iterator = new ForwardIterator<>(this.head, this.tail);
        this.observers.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public V remove(K key) {
        LinkNode<K, V> node = find(key);
        if (node == null) {
            return null;
        }
        this.count--;
        // Observers run before unlinking so they can still follow node.previous and node.next to
        // move off the removed node.
        if (!this.observers.isEmpty()) {
            for (RemovalObserver<K, V> observer : this.observers.keySet()) {
                observer.onRemoved(node);
            }
        }
        LinkNode<K, V> previous = node.previous;
        // Removing the first or last node moves head or tail to its neighbour; removing the only
        // node sets both to null.
        if (previous != null) {
            previous.next = node.next;
        } else {
            this.head = node.next;
        }
        LinkNode<K, V> next = node.next;
        if (next != null) {
            next.previous = node.previous;
        } else {
            this.tail = node.previous;
        }
        // Links are cleared only after every observer has moved off this node.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public String toString() {
        StringBuilder createBuilder = StringUtil.createBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            createBuilder.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                createBuilder.append(", ");
            }
        }
        return createBuilder.append("]").toString();
    }

    public LinkNode<K, V> find(K key) {
        LinkNode<K, V> node = this.head;
        // Linear scan in O(n) that calls the stored key's equals. Returns null when the key is
        // absent.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public static class LinkNode<K, V> implements Map.Entry<K, V> {
        public LinkNode<K, V> next;
        public LinkNode<K, V> previous;
        public final K key;
        public final V value;

        public LinkNode(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LinkNode)) {
                return false;
            }
            LinkNode node = (LinkNode) obj;
            // Matches only other LinkNodes, not other Map.Entry types, and needs a non-null key
            // and value.
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, the formula Map.Entry specifies.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public V setValue(V v) {
            // Entries cannot be changed in place; the value field is final.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public interface RemovalObserver<K, V> {
        void onRemoved(LinkNode<K, V> node);
    }

    // Iterates from the head and also sees entries appended during iteration.
    public class RemovalSafeIterator implements Iterator, RemovalObserver<K, V> {
        /**
         * current is the node last returned. While beforeStart is true, the next call to next()
         * begins at the head.
         */
        public LinkNode<K, V> current;
        public boolean beforeStart = true;

        @Override
        public void onRemoved(LinkNode<K, V> node) {
            LinkNode<K, V> iterating = this.current;
            // If the node just returned is removed, step back to its predecessor so next()
            // continues with its successor. Over a,b,c with b returned, removing b sets current to
            // a, and next() then gives c. If it was the head, the iterator goes back to
            // before-start and restarts from the new head.
            if (node == iterating) {
                this.current = iterating.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (this.beforeStart) {
                return LinkedEntryMap.this.head != null;
            }
            LinkNode<K, V> node = this.current;
            // Reads live links, so nodes appended after creation are still seen.
            return node != null && node.next != null;
        }

        @Override
        public Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = LinkedEntryMap.this.head;
            } else {
                LinkNode<K, V> node = this.current;
                // Calling next past the last node returns null instead of throwing.
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }

    /**
     * Walks backward through previous links. retreat moves a removed end node one step forward
     * again.
     */
    public static class ReverseIterator<K, V> extends LinkIterator<K, V> {
        public ReverseIterator(LinkNode<K, V> start, LinkNode<K, V> end) {
            super(start, end);
        }

        @Override
        public LinkNode<K, V> advance(LinkNode<K, V> node) {
            return node.previous;
        }

        @Override
        public LinkNode<K, V> retreat(LinkNode<K, V> node) {
            return node.next;
        }
    }

    /**
     * Walks forward through next links. retreat moves a removed end node one step back.
     */
    public static class ForwardIterator<K, V> extends LinkIterator<K, V> {
        public ForwardIterator(LinkNode<K, V> start, LinkNode<K, V> end) {
            super(start, end);
        }

        @Override
        public LinkNode<K, V> advance(LinkNode<K, V> node) {
            return node.next;
        }

        @Override
        public LinkNode<K, V> retreat(LinkNode<K, V> node) {
            return node.previous;
        }
    }

    // Iterates from a start node up to the end node fixed at creation.
    public abstract static class LinkIterator<K, V> implements Iterator, RemovalObserver<K, V> {
        /**
         * expectedEnd is the last node to return (inclusive), and nextNode is what next() returns;
         * a null nextNode means done.
         */
        public LinkNode<K, V> expectedEnd;
        public LinkNode<K, V> nextNode;

        public LinkIterator(LinkNode<K, V> start, LinkNode<K, V> end) {
            this.expectedEnd = end;
            this.nextNode = start;
        }

        @Override
        public void onRemoved(LinkNode<K, V> node) {
            // When the removed node is both the pending node and the end, iteration just stops.
            if (this.expectedEnd == node && node == this.nextNode) {
                this.nextNode = null;
                this.expectedEnd = null;
            }
            LinkNode<K, V> end = this.expectedEnd;
            if (end == node) {
                // A removed end pulls the bound back one step. A forward walk over a,b,c with c
                // removed then ends at b.
                this.expectedEnd = retreat(end);
            }
            LinkNode<K, V> pending = this.nextNode;
            if (pending == node) {
                LinkNode<K, V> newEnd = this.expectedEnd;
                // A removed pending node is skipped in favour of its neighbour, unless it was the
                // end. Links are still intact here, so advance(b) over a,b,c gives c.
                this.nextNode = pending != newEnd && newEnd != null ? advance(pending) : null;
            }
        }

        @Override
        public boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public Object next() {
            LinkNode<K, V> node = this.nextNode;
            LinkNode<K, V> end = this.expectedEnd;
            // When the returned node is the end, nextNode becomes null, so the end itself is
            // returned once.
            this.nextNode = node != end && end != null ? advance(node) : null;
            return node;
        }

        public abstract LinkNode<K, V> advance(LinkNode<K, V> node);

        public abstract LinkNode<K, V> retreat(LinkNode<K, V> node);
    }
}
