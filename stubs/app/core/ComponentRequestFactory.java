// Stand-in for a Mobile Ads SDK internal: a factory of the render component graph (ComponentGraph2's
// RequestFactory). The graph is never built here, so it provides nothing.
package app.core;

public final class ComponentRequestFactory implements Provider2, ValueProvider {
    public ComponentRequestFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
