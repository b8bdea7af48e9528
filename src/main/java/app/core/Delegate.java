package app.core;

/**
 * The counters of a media decoder, handed from the renderer to its listeners; users only pass it
 * on and synchronize on it, which publishes what was counted.
 */
public final class Delegate {
}
