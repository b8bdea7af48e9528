// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
package app.core;

public final class Provider5Impl implements Provider2, ClientListener, ValueProvider {
    public Provider5Impl(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
