package app.core;

import java.util.List;
import java.util.RandomAccess;

/**
 * List that also declares fast indexed access through RandomAccess.
 */
public interface TrackedList extends List, RandomAccess {
    TrackedList slice(int i);

    void flush();

    boolean isSealed();

    /** Whether the list may still be changed: isSealed under its other name. */
    default boolean isMutable() {
        return isSealed();
    }
}
