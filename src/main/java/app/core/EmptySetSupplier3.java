/*
 * Supplies an immutable empty set on every get call; the constructor ignores its argument.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier3 implements ClientListener {
    public EmptySetSupplier3(SettingsHolder4 scopeProducer) {
    }

    @Override
    public final Object get() {
        Set<Object> set = Collections.emptySet();
        Preconditions2.checkNotNull(set);
        return set;
    }
}
