// Stand-in for a Mobile Ads SDK internal: the context session provider of an ad component registry's session chain; it provides nothing.
package app.core;

public final class ContextSessionFactory implements ClientListener {
    public ContextSessionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
