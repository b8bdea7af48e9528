/*
 * Names two policies for a full buffer: suspend the writer, or evict the oldest element.
 */
package app.core;

/** What a full buffer does with a new element: wait for room, or drop its oldest element. */
public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST
}
