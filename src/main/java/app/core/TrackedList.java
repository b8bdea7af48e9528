package app.core;

import java.util.List;
import java.util.RandomAccess;

/**
 * List that also declares fast indexed access through RandomAccess.
 */
public interface TrackedList extends List, RandomAccess {
    TrackedList slice(int i);

    void flush();

    boolean isModifiable();

    /** Whether the list may still be changed: isModifiable under its other name. */
    default boolean isMutable() {
        return isModifiable();
    }
}
