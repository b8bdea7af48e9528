/*
 * The one shared instance of a class that adds no members to the interface it implements.
 */
package app.core;

public final class EmptyListener implements MarkerInterface9 {
    public static final EmptyListener INSTANCE = new EmptyListener();
}
