/*
 * Holds one DefaultsFactory2, created when the class loads and shared through SHARED.
 */
package app.core;

public final class Defaults4 {
    public static final DefaultsFactory2 SHARED = new DefaultsFactory2();
}
