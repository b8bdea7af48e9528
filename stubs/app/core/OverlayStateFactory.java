// Stand-in for a Mobile Ads SDK internal: the provider of an ad overlay's state in the RTB signal graph. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class OverlayStateFactory implements ClientListener {
    public static final OverlayStateFactory instance = new OverlayStateFactory();

    @Override
    public Object get() {
        return null;
    }
}
