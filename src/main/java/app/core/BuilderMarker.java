package app.core;

/** Marks the builder constructors only a message's own factory calls; always passed as null. */
public interface BuilderMarker {
}
