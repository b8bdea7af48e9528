// Stand-in for a Mobile Ads SDK internal: the provider of the first-party renderer's defaults.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class FirstPartyRenderDefaultsHolder implements Provider2 {
    public static final FirstPartyRenderDefaultsHolder INSTANCE = new FirstPartyRenderDefaultsHolder();

    @Override
    public Object get() {
        return null;
    }
}
