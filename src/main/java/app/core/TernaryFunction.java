package app.core;

/** A function of three arguments, under the name the flow helpers use. */
public interface TernaryFunction<P1, P2, P3, R> extends SuspendFunction3<P1, P2, P3, R> {
}
