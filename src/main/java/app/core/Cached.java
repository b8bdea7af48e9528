/*
 * Caches the first value the delegate gives, null included, and hands that value to every later
 * caller.
 */
package app.core;

/**
 * A scoped provider: asks its delegate once, under double-checked locking, and hands out the same
 * instance afterwards. The delegate may be any of the graph's provider kinds (an InstanceProvider
 * or a ValueProvider).
 */
public final class Cached implements ValueProvider, Provider5 {
    /**
     * A sentinel, so that a null result still counts as set and is not asked for again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object delegate;
    private volatile Object instance = UNINITIALIZED;

    private Cached(Object delegate) {
        this.delegate = delegate;
    }

    /** Wraps the delegate; a delegate that is already cached is returned as it is. */
    public static Cached wrap(Object delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        // wrap(wrap(x)) is the same object, so a provider is never cached twice.
        return delegate instanceof Cached ? (Cached) delegate : new Cached(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        // The unlocked read serves the common path, and the second read under the lock stops two
        // threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provide(delegate);
                    // instance is written before delegate is cleared, so no thread reaches provide
                    // with a null delegate. If provide throws, both fields stay as they were and
                    // the next get tries again.
                    instance = result;
                    // The delegate is no longer needed once the instance is known.
                    delegate = null;
                }
            }
        }
        return result;
    }

    private static Object provide(Object delegate) {
        if (delegate instanceof InstanceProvider) {
            return ((InstanceProvider) delegate).get();
        }
        if (delegate instanceof ValueProvider) {
            return ((ValueProvider) delegate).get();
        }
        // A delegate of any other type fails only at the first get, not at wrap.
        throw new IllegalArgumentException("Not a provider: " + delegate.getClass().getName());
    }
}
