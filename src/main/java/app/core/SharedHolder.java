/*
 * Exposes one static ProviderFactory2 instance, created when the class initializes.
 */
package app.core;

public final class SharedHolder {
    public static final ProviderFactory2 shared = new ProviderFactory2();

}
