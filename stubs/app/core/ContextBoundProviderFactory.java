// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's context-bound provider (the
// decompiler had it under the name of another class). It supplies nothing.
package app.core;

public final class ContextBoundProviderFactory implements Provider2, ValueProvider {
    public ContextBoundProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
