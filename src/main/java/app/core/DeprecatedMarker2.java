/*
 * Declares an empty marker interface that is flagged as deprecated.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker2 {
}
