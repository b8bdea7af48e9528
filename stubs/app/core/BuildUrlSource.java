// Stand-in for a Mobile Ads SDK internal: the provider of the URL ad requests are built on; no
// request is ever built here, so it gives none.
package app.core;

public final class BuildUrlSource implements InstanceProvider {
    public static final BuildUrlSource INSTANCE = new BuildUrlSource();

    @Override
    public Object get() {
        return null;
    }
}
