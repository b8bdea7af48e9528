/*
 * Generic two-argument function whose invoke takes both values and yields a result of type R.
 */
package app.core;

/** A function of two arguments. */
public interface BinaryFunction<P1, P2, R> extends BiInvoker<P1, P2, R> {
    R invoke(P1 first, P2 second);
}
