/*
 * Holds one shared InstanceHolder under two names, instance and INSTANCE.
 */
package app.core;

public final class Globals {
  public static final InstanceHolder instance = new InstanceHolder();
  public static final InstanceHolder INSTANCE = instance;
}
