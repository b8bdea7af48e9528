/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package app.core;

/** Helpers of the repeated fields of lite messages. */
public final class MessageLists {
    private MessageLists() {
    }

    /** A mutable copy of a repeated field with room to grow: 10 when empty, else twice its size. */
    @SuppressWarnings("unchecked")
    public static <L extends FieldSet> L mutableCopy(L list) {
        int size = list.size();
        // For example, a field of 4 elements gets subList(8), and an empty one subList(10).
        return (L) list.subList(size == 0 ? 10 : size * 2);
    }
}
