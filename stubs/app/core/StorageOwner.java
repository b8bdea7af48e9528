package app.core;

/** Stand-in for the Firebase Storage reference that owns an object's metadata: it refers to nothing. */
public final class StorageOwner {
}
