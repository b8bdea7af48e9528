/*
 * get forwards to the delegate and fails while none is set; setDelegate assigns it exactly once.
 */
package app.core;

/**
 * A provider that stands in a graph before its real provider exists (for cycles): the real one is
 * set once, later, and every get goes to it.
 */
public final class DelegatingProvider implements Provider5 {
    public DependencyProvider delegate;

    @Override
    public Object get() {
        // Calling get before setDelegate throws IllegalStateException rather than returning null.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    public static void setDelegate(DependencyProvider target, DependencyProvider delegate) {
        // target must be a DelegatingProvider or the cast throws ClassCastException; a null
        // delegate or a second assignment also throws.
        DelegatingProvider provider = (DelegatingProvider) target;
        if (delegate == null) {
            throw new NullPointerException();
        }
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = delegate;
    }
}
