package app.core;

/**
 * The audio attributes a player plays with, as reported to its listeners.
 */
public final class AudioAttributesInfo {
}
