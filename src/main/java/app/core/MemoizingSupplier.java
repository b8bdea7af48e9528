/*
 * Supplier that calls its delegate at most once and then returns the cached result, using
 * double-checked locking on a volatile flag. The flag and value are transient, so a deserialized
 * copy starts uninitialized and calls the delegate again.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier implements Serializable, Supplier {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    @CheckForNull
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        if (supplier == null) {
            // A null delegate is rejected with a NullPointerException.
            throw null;
        }
        this.delegate = supplier;
    }

    @Override // app.core.Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first check
                // still call the delegate only once.
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // The flag is set after the value, so its volatile write publishes the value
                    // to any thread that reads the flag as true.
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj;
        StringBuilder sb = StringBuilders.create("Suppliers.memoize(");
        if (this.initialized) {
            StringBuilder sb2 = StringBuilders.create("<supplier that returned ");
            sb2.append(this.value);
            sb2.append(">");
            obj = sb2.toString();
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
