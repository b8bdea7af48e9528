/*
 * Deprecated interface with no members; implementing it adds no methods.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker4 {
}
