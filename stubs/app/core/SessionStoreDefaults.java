// Stand-in for a Mobile Ads SDK internal: the default provider of the session store a resolver reads. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SessionStoreDefaults implements ClientListener {
    public static final SessionStoreDefaults INSTANCE = new SessionStoreDefaults();

    @Override
    public Object get() {
        return null;
    }
}
