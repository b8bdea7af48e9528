// Stand-in for a Mobile Ads SDK internal: the factory of an ad component's loader in the ad
// dependency graph. The graph is never built here, so it provides nothing.
package app.core;

public final class ComponentLoaderFactory implements Provider2, ValueProvider {
    public ComponentLoaderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
