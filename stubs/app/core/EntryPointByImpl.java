package app.core;

// Stand-in for a Mobile Ads SDK internal: the app's client state, read under its lock; it holds no state.
public final class EntryPointByImpl {
    public final Object lock = new Object();
    public ClientState state;

    public ClientState currentState() {
        synchronized (lock) {
            return state;
        }
    }
}
