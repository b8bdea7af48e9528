// Stand-in for a Mobile Ads SDK internal: the provider of the ad components' key (provides nothing).
package app.core;

public final class KeyProviderFactory implements Provider2 {
    public static final KeyProviderFactory INSTANCE = new KeyProviderFactory();

    @Override
    public Object get() {
        return null;
    }
}
