/*
 * Empty final implementation of Marker21 with no state.
 */
package app.core;

public final class NoOpMarker3 implements Marker21 {
}
