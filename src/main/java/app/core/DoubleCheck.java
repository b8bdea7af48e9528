/*
 * Memoizing provider. The first get calls the delegate under this object's lock, stores the result
 * in a volatile field and drops the delegate. Later gets read the field without locking, and every
 * static factory wraps a delegate the same way.
 */
package app.core;

/**
 * A scoped provider: asks its delegate once, under double-checked locking, and then hands out the
 * same instance; also serves as a lazy value.
 */
public final class DoubleCheck implements Provider5, ValueProvider2 {
    /**
     * Private sentinel for the not-yet-computed state, so a delegate that returns null still has
     * that null cached.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile InstanceProvider delegate;
    /**
     * Volatile, so a thread that reads a value other than UNINITIALIZED also sees that instance
     * fully built.
     */
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the instance
                // while this one waited.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The delegate may have called get recursively and already set instance; the
                    // same result is accepted, while a different one throws.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result);
                    }
                    instance = result;
                    // The delegate is no longer needed once the instance is known.
                    delegate = null;
                }
            }
        }
        return result;
    }

    /**
     * A null delegate fails at once; a delegate that is already a DoubleCheck is returned as it
     * is, so it is never wrapped twice.
     */
    public static DoubleCheck provider(InstanceProvider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        return delegate instanceof DoubleCheck ? (DoubleCheck) delegate : new DoubleCheck(delegate);
    }

    public static DoubleCheck of(InstanceProvider delegate) {
        return provider(delegate);
    }

    public static DoubleCheck lazy(InstanceProvider delegate) {
        return provider(delegate);
    }

    public static DoubleCheck wrap(InstanceProvider delegate) {
        return provider(delegate);
    }
}
