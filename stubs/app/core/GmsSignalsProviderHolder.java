// Stand-in for a Mobile Ads SDK internal: the holder of the provider of the GMS-signals step; it is the same
// provider as GmsSignalsSource's.
package app.core;

public final class GmsSignalsProviderHolder {
    public static final GmsSignalsSource INSTANCE = GmsSignalsSource.INSTANCE;

    private GmsSignalsProviderHolder() {
    }
}
