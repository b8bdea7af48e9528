/*
 * Checks at construction that the given list is not null. EMPTY is built from
 * ImmutableArrayList3.EMPTY.
 */
package app.core;

import java.util.List;

public final class ListWrapper {
    public static final ListWrapper EMPTY = new ListWrapper(ImmutableArrayList3.EMPTY);

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public ListWrapper(List entries) {
        Preconditions2.checkNotNull(entries);
    }
}
