/*
 * Abstract supplier whose subclasses return a Loader from provide.
 */
package app.core;

public abstract class ValueSupplier11 {
  public abstract Loader provide();
}
