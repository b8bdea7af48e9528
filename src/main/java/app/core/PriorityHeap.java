/*
 * Maintains a binary min-heap in an array that grows on demand, where each node records its own
 * heap and index so it can be removed from any position. add appends and sifts up; removeAt fills
 * the hole with the last node and moves it up or down; peek returns the root. swap keeps every
 * node's stored index equal to its slot.
 */
package app.core;

import java.util.Arrays;

public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Count of occupied slots; every slot at or beyond it is null.
     */
    public volatile int _size = 0;

    public T[] heap;

    public final void add(T value) {
        value.setHeap(this);

        T[] nodes = this.heap;

        if (nodes == null) {
            // The first add allocates four slots.
            nodes = (T[]) new HeapNode[4];
            this.heap = nodes;
        } else if (this._size >= nodes.length) {
            // When full, capacity doubles, for example from 4 to 8 on the fifth add.
            Object[] copyOf = Arrays.copyOf(nodes, this._size * 2);
            Preconditions3.checkExpressionValue(copyOf, "copyOf(this, newSize)");
            nodes = (T[]) ((HeapNode[]) copyOf);
            this.heap = nodes;
        }

        // The new node takes slot _size, is told that index, then moves up while smaller than its
        // parent.
        int i = this._size;
        this._size = i + 1;
        nodes[i] = value;
        value.setIndex(i);

        siftUp(i);
    }

    public final void swap(int i, int j) {
        T[] nodes = this.heap;
        Preconditions3.checkNotNull(nodes);
        // Both nodes are re-indexed after the exchange so each stored index stays equal to its
        // slot.
        HeapNode nodeJ = (HeapNode) nodes[j];
        Preconditions3.checkNotNull(nodeJ);
        HeapNode nodeI = (HeapNode) nodes[i];
        Preconditions3.checkNotNull(nodeI);
        nodes[i] = (T) nodeJ;
        nodes[j] = (T) nodeI;
        nodeJ.setIndex(i);
        nodeI.setIndex(j);
    }

    public final T removeAt(int j) {
        int parent;
        T[] nodes = this.heap;
        Preconditions3.checkNotNull(nodes);
        // Shrinking size first makes nodes[_size] the last slot, which after the swap below holds
        // the node being removed.
        int last = this._size - 1;
        this._size = last;
        // Move the last node into the freed slot, then restore heap order upwards or downwards.
        reorder:
        if (j < last) {
            swap(j, last);
            // For j = 5 the parent slot is (5 - 1) / 2 = 2.
            parent = (j - 1) / 2;
            if (j > 0) {
                HeapNode node = (HeapNode) nodes[j];
                Preconditions3.checkNotNull(node);
                Comparable comparable = (Comparable) node;
                HeapNode parentNode = (HeapNode) nodes[parent];
                Preconditions3.checkNotNull(parentNode);
                // A moved node smaller than its parent can only go up, so the downward pass is
                // skipped.
                if (comparable.compareTo(parentNode) < 0) {
                    swap(j, parent);
                    siftUp(parent);
                    break reorder;
                }
            }
            while (true) {
                // Children of slot j are 2j+1 and 2j+2; bounds use the reduced _size, so the
                // removed node parked at slot last is never compared.
                int child = (j * 2) + 1;
                if (child >= this._size) {
                    break;
                }
                T[] current = this.heap;
                Preconditions3.checkNotNull(current);
                int right = child + 1;
                if (right < this._size) {
                    HeapNode rightNode = (HeapNode) current[right];
                    Preconditions3.checkNotNull(rightNode);
                    Comparable rightComparable = (Comparable) rightNode;
                    HeapNode leftNode = (HeapNode) current[child];
                    Preconditions3.checkNotNull(leftNode);
                    if (rightComparable.compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                HeapNode node = (HeapNode) current[j];
                Preconditions3.checkNotNull(node);
                Comparable comparable = (Comparable) node;
                HeapNode childNode = (HeapNode) current[child];
                Preconditions3.checkNotNull(childNode);
                // Stops once the node is no larger than its smaller child.
                if (comparable.compareTo(childNode) <= 0) {
                    break;
                }
                swap(j, child);
                j = child;
            }
        }
        HeapNode removed = (HeapNode) nodes[this._size];
        Preconditions3.checkNotNull(removed);
        // Clears the removed node's heap link and index so it no longer appears to belong to a
        // heap.
        removed.setHeap(null);
        removed.setIndex(-1);
        nodes[this._size] = null;
        return (T) removed;
    }

    public final void siftUp(int j) {
        // Stops at the root or when the parent is not larger, so equal keys are never swapped.
        while (j > 0) {
            T[] nodes = this.heap;
            Preconditions3.checkNotNull(nodes);
            int parent = (j - 1) / 2;
            HeapNode parentNode = (HeapNode) nodes[parent];
            Preconditions3.checkNotNull(parentNode);
            HeapNode node = (HeapNode) nodes[j];
            Preconditions3.checkNotNull(node);
            if (((Comparable) parentNode).compareTo(node) <= 0) {
                return;
            }
            swap(j, parent);
            j = parent;
        }
    }

    public final T peek() {
        T[] nodes = this.heap;

        // Returns null before the first add; once all nodes are removed slot 0 is null too.
        if (nodes == null) {
            return null;
        }

        return nodes[0];
    }
}
