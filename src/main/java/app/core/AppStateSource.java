/*
 * Returns, on each get, the enabled flag of the lazily held shared instance, boxed as an Object.
 */
package app.core;

public final class AppStateSource implements ValueSupplier6 {
     public static final AppStateSource INSTANCE = new AppStateSource();

    @Override
    public final Object get() {
        FlagCache flagCache = Constants2.flagCache;
        return LazyJsonHolder.instance.get().isEnabled();
    }
}
