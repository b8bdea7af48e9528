/*
 * Walks the leaves of a rope from left to right without recursion. The constructor descends the
 * left spine, stacks each inner node and stops at the leftmost leaf. Each call to next pops a node
 * and descends the left spine of that node's right child to reach the following leaf, skipping
 * empty leaves. A rope that is not a RopeNode is treated as a single leaf with no stack.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over the leaves of a rope. */
public final class TreeIterator implements Iterator {

    public final ArrayDeque stack;
    public ComparatorBase nextLeaf;

    public TreeIterator(final ByteSequence rope) {
        if (rope instanceof RopeNode) {
            final RopeNode ropeOfRopes = (RopeNode) rope;
            // The initial capacity is the tree depth, which is enough for one node per level along
            // a path.
            this.stack = new ArrayDeque(ropeOfRopes.depth);
            this.stack.push(ropeOfRopes);
            ByteSequence child = ropeOfRopes.left;

            while (child instanceof RopeNode) {
                final RopeNode c = (RopeNode) child;
                this.stack.push(c);
                child = c.left;
            }

            this.nextLeaf = (ComparatorBase) child;
        } else {
            this.stack = null;
            // A single non-RopeNode rope becomes the only leaf and is returned even if it is
            // empty, because only leaves reached through the stack are checked for emptiness.
            this.nextLeaf = (ComparatorBase) rope;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final ComparatorBase next() {
        if (this.nextLeaf == null) {
            throw new NoSuchElementException();
        } else {
            final ComparatorBase result = this.nextLeaf;

            // next stays null once the stack is exhausted, which ends the iteration.
            ComparatorBase next = null;
            // Skip empty leaves.
            while (this.stack != null && !this.stack.isEmpty() && (next = this.getLeafByLeft((RopeNode) this.stack.pop())).isEmpty()) {
                next = null;
            }

            this.nextLeaf = next;
            return result;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Pushes every inner node along the left spine of root.right, so the stack holds exactly the
     * nodes whose right subtrees are still unvisited. Example: for ((a,b),c), the constructor
     * stacks the root and (a,b) and yields a; the next call pops (a,b) to reach b, and the one
     * after pops the root to reach c.
     */
    private ComparatorBase getLeafByLeft(final RopeNode root) {
        ByteSequence pos = root.right;
        while (pos instanceof RopeNode) {
            final RopeNode left = (RopeNode) pos;
            this.stack.push(left);
            pos = left.left;
        }
        return (ComparatorBase) pos;
    }
}
