// Stand-in for a Mobile Ads SDK internal: the provider of the signals stage of the render pipeline. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SignalsEntryHolder implements ClientListener {
    public static final SignalsEntryHolder INSTANCE = new SignalsEntryHolder();

    @Override
    public Object get() {
        return null;
    }
}
