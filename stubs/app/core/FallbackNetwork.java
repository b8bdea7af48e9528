package app.core;

// Stand-in for a Mobile Ads SDK internal: the network of the ads request queue over an HTTP stack; it sends nothing.
public final class FallbackNetwork {
    public final NetworkStack stack;

    public FallbackNetwork(NetworkStack stack) {
        this.stack = stack;
    }
}
