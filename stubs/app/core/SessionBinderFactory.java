// Stand-in for a Mobile Ads SDK internal: the session binder provider of an ad component registry's session chain; it provides nothing.
package app.core;

public final class SessionBinderFactory implements ClientListener {
    public SessionBinderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
