/*
 * Keeps one shared empty TrackedList, taken from TrackedListImpl.EMPTY, for repeated fields to
 * start from.
 */
package app.core;

/** The shared empty list of a repeated message field; it is immutable, a field copies it to add. */
public final class ArrayMessageList {
    public static final TrackedList EMPTY = TrackedListImpl.EMPTY;

    private ArrayMessageList() {
    }
}
