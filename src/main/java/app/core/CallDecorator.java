package app.core;

/** Adds behaviour around the calls a wrapping factory makes. */
public interface CallDecorator {
}
