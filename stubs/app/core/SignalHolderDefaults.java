// Stand-in for a Mobile Ads SDK internal: the default provider of the signal generator's signal holder. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SignalHolderDefaults implements ClientListener {
    public static final SignalHolderDefaults INSTANCE = new SignalHolderDefaults();

    @Override
    public Object get() {
        return null;
    }
}
