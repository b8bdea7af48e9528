/*
 * Checked, so callers must either handle it or declare it; it carries only a message.
 */
package app.core;

/**
 * A channel's configuration cannot be used, e.g. it allows no cached ads.
 */
public final class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}
