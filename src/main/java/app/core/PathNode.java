/*
 * Mutable path command: type can be reassigned, and params is a fixed array reference whose values
 * can still change.
 */
package app.core;

/** One command of path data: its letter (M, L, C...) and its numbers. */
public final class PathNode {
    public char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
