/*
 * Marker type of a six-parameter function with result type R; it adds no methods.
 */
package app.core;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends ResultCallback9<R> {}
