package app.core;

/**
 * Marks a constructor as reachable only from inside the message code.
 */
public final class AccessMarker {
}
