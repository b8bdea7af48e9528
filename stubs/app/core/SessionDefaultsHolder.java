// Stand-in for a Mobile Ads SDK internal: the shared default provider of a page session's state. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SessionDefaultsHolder implements ClientListener {
    public static final SessionDefaultsHolder INSTANCE = new SessionDefaultsHolder();
    public static final SessionDefaultsHolder instance = INSTANCE;

    @Override
    public Object get() {
        return null;
    }
}
