/*
 * One shared, stateless instance of a Marker15 implementation.
 */
package app.core;

public final class DefaultInstance2 implements Marker15 {
    public static final DefaultInstance2 instance = new DefaultInstance2();
}
