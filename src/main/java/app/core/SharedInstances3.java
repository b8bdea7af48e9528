/*
 * Holds one SignalsRendererFactory, created when this class is initialized.
 */
package app.core;

public final class SharedInstances3 {
    public static final SignalsRendererFactory instance = new SignalsRendererFactory();
}
