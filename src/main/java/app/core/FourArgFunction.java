/*
 * Marker for a four-parameter function returning R; it declares no invoke method.
 */
package app.core;

public interface FourArgFunction<P1, P2, P3, P4, R> extends ResultCallback9<R> {}
