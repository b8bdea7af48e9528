// Stand-in for a Mobile Ads SDK internal: the provider of the ad types an app open ad may be; the SDK's graph is never built here, so it gives
// nothing.
package app.core;

public final class AppOpenAdTypes implements Provider5 {
    public static final AppOpenAdTypes INSTANCE = new AppOpenAdTypes();

    @Override
    public Object get() {
        return null;
    }
}
