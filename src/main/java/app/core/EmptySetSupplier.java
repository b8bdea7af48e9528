/*
 * A singleton supplier whose get returns the platform's shared immutable empty set after a
 * non-null check; the constructor ignores its module argument.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier
    implements ClientListener
{
    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier(null);

    @Override
    public final Object get()
    {
        Set set = Collections.emptySet();
        Preconditions2.checkNotNull(set);
        return set;
    }

    public EmptySetSupplier(ProviderModule module)
    {
    }
}
