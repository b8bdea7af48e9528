// Stand-in for a Mobile Ads SDK internal: the holder of the provider of the URL ad requests are
// built on; it is the same provider as BuildUrlSource's.
package app.core;

public final class BuildUrlProviderHolder {
    public static final BuildUrlSource INSTANCE = BuildUrlSource.INSTANCE;

    private BuildUrlProviderHolder() {
    }
}
