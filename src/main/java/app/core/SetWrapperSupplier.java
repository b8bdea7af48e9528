/*
 * Each get wraps the Set from source in a new ImpressionData; source must be a SetProvider6.
 */
package app.core;

import java.util.Set;

public final class SetWrapperSupplier implements ClientListener {
    public final Provider5 source;

    public SetWrapperSupplier(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = ((SetProvider6) source).get();
        return new ImpressionData(set);
    }
}
