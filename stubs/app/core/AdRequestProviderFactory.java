// Stand-in for a Mobile Ads SDK internal: the provider of the ad request in AdLoader4's graph
// (request queue, version info, request config, parser, ad unit settings); its decompiled name
// was AdRequestFactory, the web view factory's. No ad request is built here: it provides nothing.
package app.core;

public final class AdRequestProviderFactory implements ClientListener {
    public AdRequestProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
