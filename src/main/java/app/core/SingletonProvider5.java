/*
 * Stateless marker implementation shared through a single INSTANCE.
 */
package app.core;

public final class SingletonProvider5 implements Marker24 {
    public static final SingletonProvider5 INSTANCE = new SingletonProvider5();
}
