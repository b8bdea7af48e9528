// Stand-in for a Mobile Ads SDK internal: the shared default provider the page graph's factories take. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SharedDefaultsHolder implements ClientListener {
    public static final SharedDefaultsHolder INSTANCE = new SharedDefaultsHolder();
    public static final SharedDefaultsHolder instance = INSTANCE;

    @Override
    public Object get() {
        return null;
    }
}
