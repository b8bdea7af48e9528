/*
 * Holds shared singletons of DefaultInstance and of itself, created at class load.
 */
package app.core;

public final class DefaultInstanceHolder implements Marker15 {
   public static final DefaultInstance instance = new DefaultInstance();
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
