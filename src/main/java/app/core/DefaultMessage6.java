/*
 * Adds nothing of its own; all behaviour comes from Utf8Validator.
 */
package app.core;

public final class DefaultMessage6 extends Utf8Validator {
}
