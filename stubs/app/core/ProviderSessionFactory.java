// Stand-in for a Mobile Ads SDK internal: the session factory of a provider graph (over the context and the
// graph's session provider); the SDK's session is not rebuilt here, so it provides nothing.
package app.core;

public final class ProviderSessionFactory implements ClientListener {
    public ProviderSessionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
