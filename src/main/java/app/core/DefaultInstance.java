/*
 * Single shared instance of a MarkerInterface9 implementation that has no members.
 */
package app.core;

public final class DefaultInstance implements MarkerInterface9 {
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
