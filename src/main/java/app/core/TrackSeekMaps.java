/*
 * Holds the CursorSource array passed as varargs, stored as given without copying.
 */
package app.core;

/** The seek maps of several tracks, seeked together. */
public final class TrackSeekMaps {
    public final CursorSource[] items;

    public TrackSeekMaps(CursorSource... items) {
        this.items = items;
    }
}
