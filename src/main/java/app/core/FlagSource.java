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
}
