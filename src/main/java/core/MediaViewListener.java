package core;

/**
 * Listener an NSMediaView keeps for the media it stands in for.
 */
public interface MediaViewListener {
}
