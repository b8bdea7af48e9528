/*
 * Declares no members; implementing types gain only this type as a supertype.
 */
package app.core;

public interface EmptyProtoMarker {}
