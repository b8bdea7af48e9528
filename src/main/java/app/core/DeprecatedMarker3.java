/*
 * Empty class marked deprecated, with no members or behaviour.
 */
package app.core;

@Deprecated
public final class DeprecatedMarker3 {
}
