// Stand-in for a Mobile Ads SDK internal: the factory of the context-bound source a banner component's request context is built from. The ad graph is never built here,
// so it provides nothing.
package app.core;

public final class ContextBoundSourceFactory implements Provider2, ValueProvider {
    public ContextBoundSourceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
