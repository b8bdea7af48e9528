package app.core;

/**
 * Thrown when a switch over all known cases meets a value it does not know.
 */
public final class NoBranchMatchedException extends RuntimeException {
}
