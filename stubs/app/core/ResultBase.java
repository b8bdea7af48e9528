package app.core;

// Stand-in for the Play Billing library's base of a result carrying a value.
public abstract class ResultBase<T> {
}
