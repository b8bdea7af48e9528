/*
 * Holds one shared NewObjectSupplier, created when the class initializes.
 */
package app.core;

public final class SharedHolder3 {

  public static final NewObjectSupplier instance = new NewObjectSupplier();
}
