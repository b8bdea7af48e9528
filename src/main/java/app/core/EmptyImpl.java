/*
 * A class with no members that only implements ProtoMarker.
 */
package app.core;

public final class EmptyImpl implements ProtoMarker {
}
