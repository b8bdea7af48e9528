// Stand-in for a Mobile Ads SDK internal: the session holder provider of an ad component registry's session chain; it provides nothing.
package app.core;

public final class SessionStateHolderFactory implements ClientListener {
    public SessionStateHolderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
