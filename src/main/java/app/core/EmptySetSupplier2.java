/*
 * Supplies an immutable empty set on every get(). The constructor argument is ignored.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier2 implements ClientListener {
    public EmptySetSupplier2(ValueHolder supplier) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions2.checkNotNull(emptySet);
        return emptySet;
    }
}
