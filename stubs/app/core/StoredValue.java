package app.core;

/** Stand-in for a Play services stored flag value; callers only use the type. */
public interface StoredValue<T> {
}
