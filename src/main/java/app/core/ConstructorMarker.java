package app.core;

/** Marks the synthetic constructors of Kotlin-compiled classes; never instantiated, null is passed. */
public final class ConstructorMarker {
}
