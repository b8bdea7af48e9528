package app.core;

/** Marks the primitive type that PrimitiveSetFactory wraps; it has no methods. */
public interface Marker27 {
}
