// Stand-in for a Mobile Ads SDK internal: the shared default provider of an ad's signals. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SignalDefaultsHolder implements ClientListener {
    public static final SignalDefaultsHolder INSTANCE = new SignalDefaultsHolder();
    public static final SignalDefaultsHolder instance = INSTANCE;

    @Override
    public Object get() {
        return null;
    }
}
