/*
 * Implements Defaults2 with an empty class body, adding no members.
 */
package app.core;

public final class NoOpMarker implements Defaults2 {}
