package app.core;

/** The pool of HTTP connections kept for reuse, as the connection factory receives it. */
public final class ConnectionCache {
}
