/*
 * Wraps several supplier interfaces so each caches its first result: every overload adapts its
 * delegate to a java.util.function.Supplier, stores it in a Once, and returns a reference to that
 * Once's get. The cache lives in the captured Once, so each memoize call makes an independent
 * cache.
 */
package app.core;

/**
 * Suppliers that ask their delegate once, on the first call, and hand out that same value from
 * then on (also when it is null). The first calls of several threads wait for one computation.
 * The decompiled flag holders use one supplier interface under several names: each gets its own
 * overload.
 */
public final class OnceSuppliers {
    private OnceSuppliers() {
    }

    /** The memoized value of a delegate. */
    private static final class Once {
        private final java.util.function.Supplier<Object> delegate;
        /**
         * Volatile, so a thread that sees initialized as true also sees the value written before
         * it, and the fast path can skip the lock.
         */
        private volatile boolean initialized;
        private Object value;

        Once(java.util.function.Supplier<Object> delegate) {
            this.delegate = delegate;
        }

        Object get() {
            // The unlocked test skips locking after the first call; the second test inside the
            // lock stops a waiting thread from calling the delegate again.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        // If the delegate throws, initialized stays false, so the next call tries
                        // again.
                        value = delegate.get();
                        initialized = true;
                    }
                }
            }
            return value;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        Once once = new Once(delegate::get);
        // The unchecked cast holds because only the delegate's own results are stored.
        return () -> (T) once.get();
    }

    public static FlagsSupplier memoize(FlagsSupplier delegate) {
        return new Once(delegate::get)::get;
    }

    public static Supplier3 memoize(Supplier3 delegate) {
        return new Once(delegate::get)::get;
    }

    public static ConfigurationSupplier memoize(ConfigurationSupplier delegate) {
        return new Once(delegate::getConfig)::get;
    }

    public static ProviderSource memoize(ProviderSource delegate) {
        return new Once(delegate::get)::get;
    }

    public static Provider memoize(Provider delegate) {
        return new Once(delegate::get)::get;
    }

    /** A provider that builds its delegate's instance once (the same as memoize). */
    public static Provider5 wrap(Provider5 delegate) {
        Once once = new Once(delegate::get);
        return new Provider5() {
            @Override
            public Object get() {
                return once.get();
            }
        };
    }

    public static ConfigurationSupplier wrap(ConfigurationSupplier delegate) {
        return memoize(delegate);
    }
}
