package app.core;

/**
 * The player side of audio focus handling, told of focus and volume changes.
 */
public interface FocusListener {
}
