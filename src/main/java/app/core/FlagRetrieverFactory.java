/*
 * Turns a flag retriever binder into a FlagRetrieverProxy through one shared factory instance.
 */
package app.core;

import android.os.IBinder;

/** Turns the binder of the remote flag retriever supplier into its proxy (the factory given to the module loader). */
public final class FlagRetrieverFactory {
    /**
     * The only instance, because the constructor is private.
     */
    public static final FlagRetrieverFactory INSTANCE = new FlagRetrieverFactory();

    private FlagRetrieverFactory() {
    }

    /** The proxy over binder, or null for no binder. */
    public FlagRetrieverProxy create(IBinder binder) {
        // Makes a new proxy on every call, even for the same binder.
        return binder == null ? null : new FlagRetrieverProxy(binder);
    }
}
