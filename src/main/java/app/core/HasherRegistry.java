/*
 * Holds one DefaultValueFactory, created at class load and shared by every caller.
 */
package app.core;

public final class HasherRegistry {
    public static final DefaultValueFactory instance = new DefaultValueFactory();

    public static DefaultValueFactory getInstance() {
        return instance;
    }
}
