// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (consent token); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ConsentTokenFactory implements Provider2, ClientListener, ValueProvider {
    public ConsentTokenFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
