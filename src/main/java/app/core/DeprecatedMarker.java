/*
 * An empty, deprecated marker interface that declares no members.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker {
}
