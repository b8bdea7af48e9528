/*
 * Empty deprecated marker interface with no methods to implement.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker5 {
}
