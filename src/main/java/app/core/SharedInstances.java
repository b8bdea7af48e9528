/*
 * Holds a single DefaultHolderFactory, created when the class loads and shared by all callers.
 */
package app.core;

public final class SharedInstances {
    public static final DefaultHolderFactory instance = new DefaultHolderFactory();
}
