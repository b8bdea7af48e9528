/*
 * Holds one NewProviderFactory, created at class initialization and shared through a static field.
 */
package app.core;

public final class SharedRegistry {
    public static final NewProviderFactory REGISTRY = new NewProviderFactory();
}
