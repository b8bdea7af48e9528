package app.core;

/** Distinguishes the constructor of ClassKey that takes it; no instance is needed. */
public final class ClassKeyToken {
}
