/*
 * Immutable once built: both values are final and set only by the constructor, and the end
 * position is a long byte offset.
 */
package app.core;

/** A master element the EBML reader is inside of: its id and the position where it ends. */
public final class ModelWrapper {
    public final int elementId;
    public final long elementEndPosition;

    public ModelWrapper(int elementId, long elementEndPosition) {
        this.elementId = elementId;
        this.elementEndPosition = elementEndPosition;
    }
}
