/*
 * Supplies a new SetFactory2 wrapping the set read from its provider at each get() call.
 */
package app.core;

import java.util.Set;

public final class SetSupplier5 implements ClientListener {
    public final Provider5 source;

    public SetSupplier5(Provider5 provider5) {
        this.source = provider5;
    }

    @Override
    public final Object get() {
        Set set = ((SetProvider6) source).get();
        return new SetFactory2(set);
    }
}
