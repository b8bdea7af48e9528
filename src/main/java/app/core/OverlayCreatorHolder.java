/*
 * Holds one shared AdLoaderTypeSupplier instance in a static final field.
 */
package app.core;

public final class OverlayCreatorHolder {
    public static final AdLoaderTypeSupplier INSTANCE = new AdLoaderTypeSupplier();
}
