// Stand-in for a Mobile Ads SDK internal: the default provider of the state holder. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class StateHolderDefaults implements ClientListener {
    public static final StateHolderDefaults INSTANCE = new StateHolderDefaults();

    @Override
    public Object get() {
        return null;
    }
}
