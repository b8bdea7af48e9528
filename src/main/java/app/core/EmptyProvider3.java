/*
 * Stateless marker implementation, shared through a single INSTANCE.
 */
package app.core;

public final class EmptyProvider3 implements Marker15 {
    public static final EmptyProvider3 INSTANCE = new EmptyProvider3();
}
