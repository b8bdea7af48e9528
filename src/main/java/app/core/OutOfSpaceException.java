/*
 * Reports an encoder overflow as an IOException that carries its cause; the two-argument form
 * appends an explanation after the fixed text, separated by ": ".
 */
package app.core;

import java.io.IOException;

/**
 * Thrown when an encoder runs out of room in its output.
 */
public final class OutOfSpaceException extends IOException {

    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(String explanation, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + explanation, cause);
    }
}
