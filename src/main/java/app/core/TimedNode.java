/*
 * Immutable node that holds a timestamp and a label and links to a parent node, so nodes can be
 * followed back as a chain through parent. By the annotation, its constructor parameters are
 * non-null by default.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class TimedNode {
    public final long timestamp;
    public final String label;
    public final TimedNode parent;

    public TimedNode(long timestamp, String name, TimedNode parent) {
        this.timestamp = timestamp;
        this.label = name;
        this.parent = parent;
    }
}
