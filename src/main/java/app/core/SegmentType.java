package app.core;

/**
 * A sender suspended on a full channel, waiting in the channel's send queue: it holds the element
 * to send and is resumed once the element is taken.
 */
public abstract class SegmentType {
    /** The element this sender waits to deliver. */
    public abstract Object element();

    /**
     * Tries to claim the sender for resumption; returns a non-null token when it was claimed, null
     * when the sender was cancelled meanwhile.
     */
    public abstract Object tryResume(Object otherOp);

    /** Resumes the claimed sender; called outside the channel's lock. */
    public abstract void completeResume();

    /** Called when the sender's element could not be delivered. */
    public void onUndelivered() {
    }
}
