/*
 * Deprecated marker interface with no methods.
 */
package app.core;

@Deprecated
public interface LegacyMarker2 {
}
