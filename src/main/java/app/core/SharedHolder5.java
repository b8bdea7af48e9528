/*
 * Holds one SharedState, created once when the class initializes.
 */
package app.core;

public final class SharedHolder5 {

    public static final SharedState INSTANCE = new SharedState();
}
