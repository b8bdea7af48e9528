/*
 * Shared single instance of the marker type, with no state or behavior of its own.
 */
package app.core;

public final class InertSingleton implements AdMarker3 {
   public static final InertSingleton INSTANCE = new InertSingleton();
}
