package app.core;

/** Turns a value of type F into one of type T (an event into its bytes, a response into its result). */
public interface Transformer<F, T> extends Function<F, T> {
}
