/*
 * Exposes one shared Marker24 instance through INSTANCE and declares no other members.
 */
package app.core;

public final class DefaultRequestProvider
    implements Marker24 {

  public static final DefaultRequestProvider INSTANCE = new DefaultRequestProvider();
}
