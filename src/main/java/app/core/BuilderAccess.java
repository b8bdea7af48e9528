package app.core;

/** Marks the synthetic builder constructors of generated protobuf messages; null is passed. */
public final class BuilderAccess {
}
