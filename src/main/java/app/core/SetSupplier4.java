/*
 * On each get call, fetches the set from its source again and returns it wrapped in an
 * UnmodifiableSetView.
 */
package app.core;

import java.util.Set;

public final class SetSupplier4 implements ClientListener {

    public final Provider5 source;

    public SetSupplier4(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // source must be a SetProvider6 at runtime, or this cast throws ClassCastException.
        Set set = ((SetProvider6) source).get();
        return new UnmodifiableSetView(set);
    }
}
