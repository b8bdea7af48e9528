/*
 * Holds one shared SingletonSupplier, created when the class is initialized.
 */
package app.core;

public final class Singletons {

  public static final SingletonSupplier INSTANCE = new SingletonSupplier();
}
