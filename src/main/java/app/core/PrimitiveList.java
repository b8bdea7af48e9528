package app.core;

/** Marks a list that stores primitive values unboxed. */
public interface PrimitiveList {
}
