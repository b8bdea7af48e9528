package app.core;

import java.io.IOException;

/**
 * Thrown when the merged media sources cannot be played together.
 */
public final class StreamIOException extends IOException {
}
