package app.core;

/** A callable that reflection can resolve (a function or property reference, or what it resolves to). */
public interface Resolvable {
}
