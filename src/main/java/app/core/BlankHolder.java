/*
 * Static helper with no instances: it wraps an instance provider in DoubleCheck's scoped provider
 * and returns it.
 */
package app.core;

/** Makes scoped providers for the dependency graph: each asks its delegate once and keeps the answer. */
public final class BlankHolder {
    private BlankHolder() {
    }

    public static Provider5 provider(InstanceProvider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
