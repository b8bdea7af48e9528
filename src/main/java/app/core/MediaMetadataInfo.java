package app.core;

/**
 * The metadata of the media being played (title, artist and the like), as the player reports it to
 * its listeners; no field is read here.
 */
public final class MediaMetadataInfo {
}
