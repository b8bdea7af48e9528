// Stand-in for a Mobile Ads SDK internal: the provider of a page factory's options in the component graph. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class PageOptionsHolder implements ClientListener {
    public static final PageOptionsHolder instance = new PageOptionsHolder();

    @Override
    public Object get() {
        return null;
    }
}
