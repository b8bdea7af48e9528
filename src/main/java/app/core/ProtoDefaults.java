/*
 * Holds one shared DefaultInstance, created when the class is initialized.
 */
package app.core;

public final class ProtoDefaults {
  public static final DefaultInstance INSTANCE_DEFAULT =
      new DefaultInstance();
}
