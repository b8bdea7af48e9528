// Stand-in for a Mobile Ads SDK internal: the provider of the first-party ad loader's defaults.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class FirstPartyLoaderDefaultsHolder implements Provider2 {
    public static final FirstPartyLoaderDefaultsHolder INSTANCE = new FirstPartyLoaderDefaultsHolder();

    @Override
    public Object get() {
        return null;
    }
}
