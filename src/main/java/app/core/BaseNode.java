package app.core;

/**
 * An element waiting in a channel's queue: it holds what is sent and resumes the waiting sender
 * once a receiver takes it.
 */
public abstract class BaseNode {
    /** The element sent. */
    public abstract Object getValue();

    /** Prepares to hand the element over; null when the sender can no longer be resumed. */
    public abstract Bracketed prepare(ListEntry.Node affected);

    /** Resumes the sender after the element was handed over. */
    public abstract void complete();
}
