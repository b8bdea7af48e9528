package app.core;

/**
 * How one track's samples are encrypted: whether they are (ready), the size of each sample's own
 * initialization vector (reuseIndex; 0 when all samples share the constant data vector).
 */
public final class PendingBlock {
    public final boolean ready;
    public final int reuseIndex;
    public final byte[] data;

    public PendingBlock(boolean ready, int reuseIndex, byte[] data) {
        this.ready = ready;
        this.reuseIndex = reuseIndex;
        this.data = data;
    }
}
