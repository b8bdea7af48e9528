/*
 * A generic three-argument invoke, also typed as a ResultCallback9 of the same result.
 */
package app.core;

/** A function of three arguments (Kotlin's Function3). */
public interface SuspendFunction3<P1, P2, P3, R> extends ResultCallback9<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
