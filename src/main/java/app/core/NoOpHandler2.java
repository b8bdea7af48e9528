/*
 * An implementation of Marker2 that declares no members of its own.
 */
package app.core;

public final class NoOpHandler2 implements Marker2 {
}
