package app.core;

/**
 * Declares no methods; it only holds the shared default, NoOpProvider.INSTANCE.
 */
public interface Defaults3 {
    /**
     * Returns the default instance of {@link Defaults3}.
     */
    public static final Defaults3 DEFAULT_INSTANCE = app.core.NoOpProvider.INSTANCE;
}
