/*
 * Single-method contract: an implementation rejects parameters only by throwing from validate.
 */
package app.core;

import java.util.Map;

/** Checks an event's parameters before they are encoded; it throws on ones it rejects. */
public interface MessageValidator {
    void validate(Map params);
}
