/*
 * Holds one SharedState, created at class load and shared through a static field.
 */
package app.core;

public final class SharedStateHolder {
    public static final SharedState shared = new SharedState();
}
