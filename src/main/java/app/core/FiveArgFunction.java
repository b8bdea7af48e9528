/*
 * Declares a five-type-parameter interface adding nothing to ResultCallback9.
 */
package app.core;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends ResultCallback9<R> {}
