// Stand-in for a Mobile Ads SDK internal: the default provider of the session holder. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SessionHolderDefaults implements ClientListener {
    public static final SessionHolderDefaults INSTANCE = new SessionHolderDefaults();

    @Override
    public Object get() {
        return null;
    }
}
