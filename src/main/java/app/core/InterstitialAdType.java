/*
 * Supplier that returns a fixed ad type string, reached through a shared instance.
 */
package app.core;

public final class InterstitialAdType implements ClientListener {
    public static InterstitialAdType getInstance() {
        return InstanceHolder2.instance;
    }

    @Override
    public final Object get() {
        return "interstitial";
    }
}
