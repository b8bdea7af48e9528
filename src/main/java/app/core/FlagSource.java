package app.core;

/**
 * Five independent boolean state queries, each taking no arguments.
 */
public interface FlagSource {
    boolean isEnabled();

    boolean isVisible();

    boolean isActive();

    boolean isLoaded();

    boolean isReady();

    /** The flag's value as the config suppliers read it: the same flag ConfigHolder9 warms up with isEnabled(). */
    default Object getValue() {
        return isEnabled();
    }
}
