/*
 * One-argument function type: invoke takes p1 and returns R.
 */
package app.core;

public interface Function1<P1, R> extends ResultCallback9<R> {
    R invoke(P1 p1);
}
