// Stand-in for a Mobile Ads SDK internal: a factory of the render component graph (ComponentGraph2's
// DefaultFactory). The graph is never built here, so it provides nothing.
package app.core;

public final class ComponentDefaultsFactory implements Provider2, ValueProvider {
    public ComponentDefaultsFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
