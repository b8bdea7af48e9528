/*
 * Exposes one shared DefaultHolder3 under two aliases, INSTANCE and DEFAULT.
 */
package app.core;

public final class DefaultValues {
  public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
  public static final DefaultHolder3 DEFAULT = INSTANCE;

}
