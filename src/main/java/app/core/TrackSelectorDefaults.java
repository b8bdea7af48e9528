/*
 * Holds a single zero flags constant; the private constructor keeps the class from being
 * instantiated.
 */
package app.core;

/** Defaults of the track selector: no selection flags are set by default. */
public final class TrackSelectorDefaults {
    public static final int FLAGS = 0;

    private TrackSelectorDefaults() {
    }
}
