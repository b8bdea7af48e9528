/*
 * Empty generic marker interface that declares no methods, so its type parameter only tags the
 * types that implement it.
 */
package app.core;

public interface TypedMarker<T> {
}
