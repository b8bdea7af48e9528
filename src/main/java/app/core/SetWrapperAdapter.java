/*
 * Each get() wraps the set from the delegate, which must be a SetProvider6, in a new SetWrapper.
 */
package app.core;

import java.util.Set;

public final class SetWrapperAdapter implements ClientListener {
    public final Provider5 delegate;

    public SetWrapperAdapter(Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Set set = ((SetProvider6) delegate).get();
        return new SetWrapper(set);
    }
}
