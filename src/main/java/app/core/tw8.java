/*
 * Keeps pooled connections in a double-ended queue, empty at creation.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/** A connection pool (OkHttp-like): the pooled connections. */
public final class tw8 {
    public final Deque<xx8> new_ = new ArrayDeque<>();
}
