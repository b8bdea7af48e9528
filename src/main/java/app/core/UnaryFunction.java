package app.core;

/** A function of one argument, under the name the channel helpers use. */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
