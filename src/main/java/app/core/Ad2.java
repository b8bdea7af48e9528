/*
 * Two read-only queries an ad placement answers, with nothing to change its state.
 */
package app.core;

/**
 * An ad placement: whether an ad is ready to show, and whether a load is still pending.
 */
public interface Ad2 {
    boolean isAdAvailable();

    boolean isLoaded();
}
