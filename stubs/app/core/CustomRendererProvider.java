// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the custom tabs renderer); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CustomRendererProvider implements Provider2, ClientListener, ValueProvider {
    public CustomRendererProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
