/*
 * Adds nothing to ResultPair; the constructor passes both values up unchanged.
 */
package app.core;

/** Two values kept together (Kotlin's Pair), under this name. */
public final class nl8<A, B> extends ResultPair<A, B> {

    public nl8(A first, B second) {
        super(first, second);
    }
}
