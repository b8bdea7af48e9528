package app.core;

/**
 * Declares no methods; it only holds the shared default, DefaultsSourceTwo.INSTANCE.
 */
public interface FallbackHolder {

    /**
     * Returns the default instance of the {@link FallbackHolder} interface.
     */
    public static final FallbackHolder DEFAULT_INSTANCE = DefaultsSourceTwo.INSTANCE;
}
