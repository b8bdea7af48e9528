// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class ScopeCompletionListenerFactory implements Provider2, Provider5, DependencyProvider {
    public ScopeCompletionListenerFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
