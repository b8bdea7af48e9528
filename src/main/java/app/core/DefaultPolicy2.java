/*
 * Stateless singleton implementing MarkerInterface6, shared through INSTANCE.
 */
package app.core;

public final class DefaultPolicy2 implements MarkerInterface6 {

  public static final DefaultPolicy2 INSTANCE = new DefaultPolicy2();
}
