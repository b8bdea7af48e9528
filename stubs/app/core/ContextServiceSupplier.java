// Stand-in for a Mobile Ads SDK internal: the service supplier of a provider graph (over its service provider factory); it provides nothing.
package app.core;

public final class ContextServiceSupplier implements ClientListener {
    public ContextServiceSupplier(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
