// Stand-in for a Mobile Ads SDK internal: the factory of the request fields a banner component reads from its signal wrapper and context. The ad graph is never built here,
// so it provides nothing.
package app.core;

public final class ContextFieldProvider implements Provider2, ValueProvider {
    public ContextFieldProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
