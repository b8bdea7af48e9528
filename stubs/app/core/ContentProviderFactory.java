// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (content provider); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContentProviderFactory implements Provider2, ClientListener, ValueProvider {
    public ContentProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
