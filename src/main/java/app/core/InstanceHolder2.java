/*
 * Holds one shared InterstitialAdType, created when this class is first loaded.
 */
package app.core;

public final class InstanceHolder2 {
    public static final InterstitialAdType instance = new InterstitialAdType();
}
