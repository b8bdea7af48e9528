package app.core;

/**
 * Marks a message builder's constructor as one only the message code calls.
 */
public final class BuilderToken {
}
