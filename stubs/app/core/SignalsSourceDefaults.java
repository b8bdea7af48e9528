// Stand-in for a Mobile Ads SDK internal: the default provider of the signals source. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SignalsSourceDefaults implements ClientListener {
    public static final SignalsSourceDefaults INSTANCE = new SignalsSourceDefaults();

    @Override
    public Object get() {
        return null;
    }
}
