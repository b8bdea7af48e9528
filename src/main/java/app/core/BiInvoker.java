/*
 * Two-argument function type; FunctionCasts counts its instances as arity 2 unless an earlier type
 * check matches.
 */
package app.core;

public interface BiInvoker<P1, P2, R> extends ResultCallback9<R> {
  R invoke(P1 receiver, P2 param);
}
