package app.core;

/**
 * Timed metadata found in a media stream, as the player reports it to its listeners; no entry is
 * read here.
 */
public final class Metadata {
}
