/*
 * Holder for two final references, which can be of different types.
 */
package app.core;

/**
 * Two values kept together.
 */
public class ResultPair<A, B> {
    public final A first;
    public final B second;

    public ResultPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
