/*
 * Marker24 implementation with no members of its own, exposed as one eagerly created INSTANCE.
 */
package app.core;

public final class SingletonProvider6 implements Marker24 {
    public static final SingletonProvider6 INSTANCE = new SingletonProvider6();
}
