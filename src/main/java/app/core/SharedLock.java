/*
 * Exposes one static DequeProvider instance, created once at class loading.
 */
package app.core;

public final class SharedLock {
    public static final DequeProvider lock = new DequeProvider();
}
