package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier
    implements ClientListener
{

    @Override
    public final Object provide()
    {
        Set set = Collections.emptySet();
        Preconditions2.checkNotNull(set);
        return set;
    }

    public EmptySetSupplier(ProviderModule module)
    {
    }
}
