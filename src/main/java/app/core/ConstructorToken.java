package app.core;

/** Distinguishes the builder constructor that takes it; no instance is needed. */
public final class ConstructorToken {
}
