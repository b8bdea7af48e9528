// Stand-in for a Mobile Ads SDK internal: a factory of the render component graph (ComponentGraph2's
// SignalSetFactory). The graph is never built here, so it provides nothing.
package app.core;

public final class ComponentSignalSetFactory implements Provider2, ValueProvider {
    public ComponentSignalSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
