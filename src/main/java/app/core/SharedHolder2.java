/*
 * Stateless class with one shared instance, created when the class loads.
 */
package app.core;

public final class SharedHolder2 {
    public static final SharedHolder2 INSTANCE = new SharedHolder2();
}
