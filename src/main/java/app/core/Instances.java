/*
 * Holds one shared LoaderConfigSupplier, created when the class is initialized.
 */
package app.core;

public final class Instances {
    public static final LoaderConfigSupplier instance = new LoaderConfigSupplier();
}
