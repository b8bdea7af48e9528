/*
 * Holds only static helpers; the private constructor keeps the class from being instantiated.
 */
package app.core;

import java.util.logging.Logger;

/** What the socket streams share: their logger, and the check for Android's getsockname bug. */
public final class IoSupport {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private IoSupport() {
    }

    /**
     * Whether the error is the AssertionError some Android versions throw from a socket's
     * getsockname, which is safe to log and ignore.
     */
    public static boolean isSocketAssertion(AssertionError e) {
        // Returns true only when the error has both a cause and a message, and the message
        // contains "getsockname failed"; any other AssertionError gives false.
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
