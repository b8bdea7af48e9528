package app.core;

/**
 * A protocol message as the encoders see it.
 */
public interface MessageType {
}
