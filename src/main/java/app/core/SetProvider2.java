/*
 * Provider that reads a Set from its source and returns it wrapped in a SetWrapper.
 */
package app.core;

import java.util.Set;

public final class SetProvider2 implements ClientListener {
    public final Provider5 source;

    public SetProvider2(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source must actually be a SetProvider6, and each call wraps the freshly read set in
        // a new SetWrapper.
        Set set = ((SetProvider6)this.source).get();
        return new SetWrapper(set);
    }
}
