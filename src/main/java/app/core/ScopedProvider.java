/*
 * Memoizing wrapper around a provider. The first get calls the delegate once under double-checked
 * locking, caches the result and drops the delegate, and later calls return the cached object
 * without locking. Both of methods avoid wrapping a provider that is already scoped.
 */
package app.core;

public final class ScopedProvider implements Provider2 {
    /**
     * This sentinel differs from every real value, so even a null result from the delegate is
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2 delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    public static Provider2 of(Provider2 provider) {
        return (provider instanceof ScopedProvider) ? provider : new ScopedProvider(provider);
    }

    /** The same for a plain provider (a factory that is not itself a Provider2). */
    public static Provider2 of(Provider5 provider) {
        // A plain provider that is also a Provider2 goes through the other overload, so an
        // existing ScopedProvider is returned unchanged.
        return provider instanceof Provider2 ? of((Provider2) provider) : new ScopedProvider(provider::get);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // Re-reading instance detects a delegate that re-entered this provider on the
                    // same thread, where the lock is reentrant and the inner call already stored a
                    // value. A different outer result is rejected as a circular dependency.
                    Object existing = this.instance;
                    if (existing != UNINITIALIZED && existing != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + existing
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Once the value is cached the delegate is no longer needed, because later
                    // calls see instance first and return it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
