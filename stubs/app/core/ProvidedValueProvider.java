// Stand-in for a Mobile Ads SDK internal: the provider of the provided value a lazy singleton keeps (over its factory); it provides nothing.
package app.core;

public final class ProvidedValueProvider implements ClientListener {
    public ProvidedValueProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
