/*
 * Builds a double-array trie from a list of keys that must be sorted. placeNode takes a group of
 * sibling nodes and finds a base where every sibling's slot, base + code, is free in checks. It
 * claims those slots and recurses on each sibling's children, which buildChildren produces. Leaves
 * store their value as a negative number in bases. resize grows the three parallel arrays
 * together. Any error sets status negative, after which both builders return 0.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PrefixTable {
    /**
     * Optional per-key values. When null, the key's index is stored instead.
     */
    public int[] values;
    /**
     * Optional key lengths. When null, each key's String length is used.
     */
    public int[] keyLengths;
    public int total;
    public List<String> keys;
    /**
     * checks[i] holds the base of the parent that owns slot i, and 0 means the slot is free.
     */
    public int[] checks = null;
    /**
     * bases[i] is a child base for an inner node, or -value-1 for a leaf.
     */
    public int[] bases = null;
    /**
     * Marks bases already taken, so two sibling groups never share one.
     */
    public boolean[] used = null;
    /**
     * One past the highest slot filled.
     */
    public int maxIndex = 0;
    public int capacity = 0;
    /**
     * Lowest slot from which the next search starts.
     */
    public int minFree;
    public int leafCount;
    /**
     * 0 while building goes well, -2 for a negative value, and -3 for unsorted keys.
     */
    public int status = 0;

    /**
     * Splits the parent's key range [index, end) by the character at parent.depth. A key ending
     * exactly at that depth gets code 0 and other keys get char + 1, so the end marker sorts
     * first. Example: keys a and ab at depth 1 give a child with code 0 for a and one with code
     * 'b'+1 for ab. Returns the child count, with children in ascending code order.
     */
    public final int buildChildren(Node parent, List<Node> children) {
        if (status < 0) {
            return 0;
        }
        int prevCode = 0;
        for (int index = parent.index; index < parent.end; index++) {
            int length = keyLengths != null ? keyLengths[index] : keys.get(index).length();
            if (length >= parent.depth) {
                String s = keys.get(index);
                length = keyLengths != null ? keyLengths[index] : s.length();
                int code = 0;
                if (length != parent.depth) {
                    code = s.charAt(parent.depth) + 1;
                }
                // A code lower than the previous one means the keys are not sorted, so building
                // stops.
                if (prevCode > code) {
                    status = -3;
                    return 0;
                } else if (code != prevCode || children.size() == 0) {
                    Node child = new Node();
                    child.depth = parent.depth + 1;
                    child.code = code;
                    child.index = index;
                    if (children.size() != 0) {
                        // Closes the previous child's range where this one begins. The last child
                        // is ended at the parent's end below.
                        children.get(children.size() - 1).end = index;
                    }
                    children.add(child);
                }
                prevCode = code;
            }
        }
        if (children.size() != 0) {
            children.get(children.size() - 1).end = parent.end;
        }
        return children.size();
    }

    /**
     * Copies the old contents into new arrays of newCapacity. The new tail is zero and false, so
     * new slots read as free.
     */
    public final int resize(int newCapacity) {
        int[] newBase = new int[newCapacity];
        int[] newCheck = new int[newCapacity];
        boolean[] newUsed = new boolean[newCapacity];
        if (this.capacity > 0) {
            System.arraycopy(bases, 0, newBase, 0, capacity);
            System.arraycopy(checks, 0, newCheck, 0, capacity);
            System.arraycopy(used, 0, newUsed, 0, capacity);
        }
        bases = newBase;
        checks = newCheck;
        used = newUsed;
        return this.capacity = newCapacity;
    }

    // Finds a free base for the sibling nodes and recursively places their children.
    public final int placeNode(List<Node> nodes) {
        // Once status is negative, no further nodes are placed.
        if (this.status < 0) {
            return 0;
        }
        // Chosen so the first probed slot is at least code + 1. This keeps base = pos - code at 1
        // or more, since checks uses 0 for free.
        int pos = (nodes.get(0).code + 1 > this.minFree ? nodes.get(0).code + 1 : this.minFree) - 1;
        if (this.capacity <= pos) {
            resize(pos + 1);
        }
        boolean isFirstSlotFound = false;
        int occupied = 0;
        match:
        while (true) {
            pos++;
            if (this.capacity <= pos) {
                resize(pos + 1);
            }
            // Occupied slots are counted for the density test below.
            if (this.checks[pos] != 0) {
                occupied++;
                continue;
            } else if (!isFirstSlotFound) {
                // The first free slot seen becomes the search start for later calls.
                this.minFree = pos;
                isFirstSlotFound = true;
            }
            int base = pos - nodes.get(0).code;
            // Nodes are in ascending code order, so the last one needs the highest slot.
            if (this.capacity <= nodes.get(nodes.size() - 1).code + base) {
                // The growth factor is total / (leafCount + 1), but at least 1.05. Example: total
                // 1000 with 99 leaves placed grows by 10, and as leaves near total the factor
                // falls to 1.05. The max ensures the highest slot fits.
                double possibleCapacity = total * 1.0 / (leafCount + 1);
                double minCapacity = 1.05;
                resize(Math.max((int) (this.capacity * ((possibleCapacity > minCapacity ? possibleCapacity : minCapacity))), nodes.get(nodes.size() - 1).code + base + 1));
            }
            // A base already used by another sibling group is skipped.
            if (this.used[base]) {
                continue;
            }
            for (int i = 1; i < nodes.size(); i++) {
                if (checks[base + nodes.get(i).code] != 0) {
                    continue match;
                }
            }
            // If at least 95% of the slots from minFree to pos were occupied, later searches start
            // at pos to skip the crowded region.
            if (occupied * 1.0 / (pos - minFree + 1) >= 0.95) {
                minFree = pos;
            }
            this.used[base] = true;
            this.maxIndex = (maxIndex > base + nodes.get(nodes.size() - 1).code + 1 ? maxIndex : base + nodes.get(nodes.size() - 1).code + 1);
            // All siblings' slots are claimed before any recursion, so nested calls cannot take
            // them.
            for (int i = 0; i < nodes.size(); i++) {
                checks[base + nodes.get(i).code] = base;
            }
            for (int i = 0; i < nodes.size(); i++) {
                List<Node> newNodes = new ArrayList<Node>();
                // No children means the node marks a key's end. Its slot gets -value-1, so for
                // example value 5 becomes -6.
                if (buildChildren(nodes.get(i), newNodes) == 0) {
                    bases[base + nodes.get(i).code] = -(values != null ? values[nodes.get(i).index] : nodes.get(i).index) - 1;
                    // A negative value would encode as zero or more and so could not mark a leaf,
                    // which aborts with -2.
                    if (values != null && (-values[nodes.get(i).index] - 1) >= 0) {
                        status = -2;
                        return 0;
                    }
                    leafCount += 1;
                } else {
                    // placeNode may resize, so bases is read only after it returns.
                    int newBase = placeNode(newNodes);
                    bases[base + nodes.get(i).code] = newBase;
                }
            }
            // The chosen base goes into the parent's bases slot.
            return base;
        }
    }

    /**
     * A trie node being built. code is its character + 1 (0 for a key end), depth is the
     * characters matched so far, and [index, end) is the range of keys below it.
     */
    public static class Node {
        public int code;
        public int depth;
        public int index;
        public int end;
    }
}
