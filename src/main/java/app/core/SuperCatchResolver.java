/*
 * Singleton supplier whose get() returns the value of the config held by ConfigHolder14.instance,
 * read anew on each call.
 */
package app.core;

public final class SuperCatchResolver implements ValueSupplier6 {
    public static final SuperCatchResolver instance;

    @Override
    public final Object get() {
        FlagCache flagCache;
        flagCache = Constants2.flagCache;
        return ConfigHolder14.instance.getConfig().getValue();
    }

    static
    {
        instance = new SuperCatchResolver();
    }

}
