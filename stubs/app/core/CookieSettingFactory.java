// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (cookie setting); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CookieSettingFactory implements Provider2, ClientListener, ValueProvider {
    public CookieSettingFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
