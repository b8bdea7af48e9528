/*
 * Lengths and depth are computed once, in the constructor. getByte sends an index to the left
 * child, or to the right child after subtracting leftLength.
 */
package app.core;

/** A byte string made of two others, left then right; depth is the height of the tree of such joins. */
public final class RopeNode extends ByteSequence {
    public final ByteSequence left;
    public final ByteSequence right;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    public RopeNode(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        int leftDepth = left instanceof RopeNode ? ((RopeNode) left).depth : 0;
        int rightDepth = right instanceof RopeNode ? ((RopeNode) right).depth : 0;
        // Flat sequences count as depth 0, so e.g. a flat left child and a right node of depth 2
        // give depth 3.
        this.depth = Math.max(leftDepth, rightDepth) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public byte getByte(int index) {
        if (index < 0 || index >= totalLength) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " out of range for size " + totalLength);
        }
        // The bounds are checked against the whole length before routing; e.g. with leftLength 5
        // and totalLength 8, index 6 reads right.getByte(1).
        return index < leftLength ? left.getByte(index) : right.getByte(index - leftLength);
    }
}
