/*
 * Forwards get to a delegate that is set once after construction. setDelegate throws
 * IllegalStateException if a delegate is already present, and get throws it until one is set.
 */
package app.core;

public final class LazyValue implements ClientListener {
    public Provider5 delegate;

    public static void setDelegate(Provider5 delegatingProvider, Provider5 delegate) {
        Provider5 delegateCheckProvider = delegatingProvider;
        if (((LazyValue) delegateCheckProvider).delegate != null) {
            throw new IllegalStateException();
        } else {
            ((LazyValue) delegateCheckProvider).delegate = delegate;
        }
    }

    @Override
    public final Object get() {
        if (delegate != null) {
            return delegate.get();
        } else {
            throw new IllegalStateException();
        }

    }
}
