// Stand-in for a Mobile Ads SDK internal: a provider factory read directly for the context provider
// it was made with; it provides nothing itself.
package app.core;

public class ContextProviderFactory2 implements Provider2 {
    public final Provider5 contextProvider;

    public ContextProviderFactory2(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return null;
    }
}
