/*
 * Marker type of a seven-parameter function whose result type R comes from ResultCallback9; it
 * adds no methods.
 */
package app.core;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends ResultCallback9<R> {}
