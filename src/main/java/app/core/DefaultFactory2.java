package app.core;

/**
 * Stateless implementation with a single shared instance.
 */
public final class DefaultFactory2 implements Marker15 {

  /**
   * Holds no state, so this single instance can be shared by all callers.
   */
  public static final DefaultFactory2 INSTANCE = new DefaultFactory2();
}
