/*
 * Holds one shared BundleFactory, created when the class is first initialized.
 */
package app.core;

public final class EmptyFactoryHolder {

  public static final BundleFactory emptyFactory =
      new BundleFactory();
}
