/*
 * Exposes one shared Marker24 instance through INSTANCE and declares no other members.
 */
package app.core;

public final class DefaultRequestFactory implements Marker24 {

  public static final DefaultRequestFactory INSTANCE = new DefaultRequestFactory();
}
