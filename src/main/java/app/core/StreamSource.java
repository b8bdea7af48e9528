/*
 * Interface a stepwise loader implements. Positions are in microseconds, and Long.MIN_VALUE marks
 * the end in both position queries, so a caller must check for it before doing arithmetic on them.
 */
package app.core;

/**
 * A loader that loads in steps, as a media period does: how far it has buffered and where it loads
 * next, whether it is loading, a request to continue loading up to a position, and a chance to drop
 * buffered data past a position.
 */
public interface StreamSource {
    /** The buffered position in microseconds, or Long.MIN_VALUE at the end of the source. */
    long getCapacity();

    /** The position the next load starts from, or Long.MIN_VALUE when loading has finished. */
    long getLength();

    boolean isFinished();

    /** Asks to continue loading up to the position; returns whether anything was started. */
    boolean isReadable(long positionUs);

    /** Lets the loader drop buffered data it no longer needs at this playback position. */
    void setPosition(long positionUs);
}
