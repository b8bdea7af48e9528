package app.core;

/** Marks the constructor that copies a builder. */
public final class ConstructorTag {
}
