/*
 * Serves a fixed set of strings as an already-completed future holding them as a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetSupplier implements ValueSource3 {
    public final Set values;

    public StringSetSupplier(Set values) {
        this.values = values;
    }

    @Override
    public final CallbackFuture loadAsync() {
        ArrayList stringList = new ArrayList();
        // Each call copies the set into a new list in the set's iteration order, and every element
        // is cast to String.
        for (String key : (Set<String>) values) {
            stringList.add(key);
        }
        StringListResult stringSetResponse = new StringListResult(stringList);
        return Preconditions2.immediateFuture(stringSetResponse);
    }

    @Override
    public final int getCount() {
        // Reports a constant 8 whatever the set holds.
        return 8;
    }
}
