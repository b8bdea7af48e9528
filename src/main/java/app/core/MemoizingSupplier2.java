/*
 * Computes the delegate's value on the first get and returns the cached value afterwards, using
 * double-checked locking so concurrent callers trigger one delegate call.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier2 implements ObjectSupplier {
    @CheckForNull public volatile ObjectSupplier delegate;
    public volatile boolean initialized;
    @CheckForNull public Object value;

    public MemoizingSupplier2(ObjectSupplier delegate) {
        if (delegate == null) {
            // Throwing null raises NullPointerException, so a null delegate fails at construction.
            throw null;
        }
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // value is written before the volatile flag, so a thread reading initialized as true also
        // sees value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    ObjectSupplier delegate = this.delegate;
                    delegate.getClass();
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    // The delegate is no longer needed once the value is cached.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        // Before the first get this shows the delegate; afterwards the delegate is null and the
        // cached value is shown.
        Object display = delegate;
        if (display == null) {
            display = "<supplier that returned " + value + ">";
        }
        return "Suppliers.memoize(" + display + ")";
    }
}
