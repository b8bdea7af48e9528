/*
 * Sends log messages to the java.util.logging logger named by the tag.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs through java.util.logging under the given tag. */
public final class JavaLogger extends PlatformLogger {
    public final Logger logger;

    public JavaLogger(String tag) {
        this.logger = Logger.getLogger(tag);
    }

    @Override
    public final void logMessage(String logMessage) {
        // Logs at FINE, so messages appear only when the logger's level lets FINE through.
        this.logger.log(Level.FINE, logMessage);
    }
}
