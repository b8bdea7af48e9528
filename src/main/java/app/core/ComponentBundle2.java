/*
 * Holds a CoreProvider, a ResultCallback2 and a CacheEventForwarder as public final fields, set
 * once by the constructor, with no behavior of its own.
 */
package app.core;

public final class ComponentBundle2 {
    public final CoreProvider primary;
    public final ResultCallback2 secondary;
    public final CacheEventForwarder tertiary;

    public ComponentBundle2(final CoreProvider primary, final ResultCallback2 secondary,
                            final CacheEventForwarder tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
