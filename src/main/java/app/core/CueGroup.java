package app.core;

/**
 * The cues shown at one time, passed to player listeners.
 */
public final class CueGroup {
}
