/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.core;

public final class DefaultHolder2 {
    public static final DefaultHolder2 instance;

    static {
        instance = new DefaultHolder2();
    }
}
