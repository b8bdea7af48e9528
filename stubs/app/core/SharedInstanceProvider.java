// Stand-in for a Mobile Ads SDK internal: the shared no-argument provider a holder keeps for the ads
// component registry. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SharedInstanceProvider implements ClientListener {
    @Override
    public Object get() {
        return null;
    }
}
