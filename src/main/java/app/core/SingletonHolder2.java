/*
 * Holds one shared NewInstanceSupplier, created when this class initializes.
 */
package app.core;

public final class SingletonHolder2 {
    public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();
}
