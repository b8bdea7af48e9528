package app.core;

// Stand-in for a Mobile Ads SDK internal: the client's current state; not enabled until set.
public final class ClientState {
    public boolean enabled;
}
