/*
 * Marker15 implementation with no state, exposed through one shared static instance.
 */
package app.core;

public final class SingletonProvider3 implements Marker15 {
    public static final SingletonProvider3 instance = new SingletonProvider3();
}
