package app.core;

import android.util.Pair;

// Forwards the index/id pair and its callback to the owner's event bridge.
public final class PairDispatchRunnable2 implements Runnable {
    public final LoadEventForwarder owner;
    public final Pair pair;
    public final Callback13 callback;

    public PairDispatchRunnable2(LoadEventForwarder owner, Pair pair, Callback13 callback) {
        this.owner = owner;
        this.pair = pair;
        this.callback = callback;
    }

    /**
     * pair.first must be an Integer, pair.second a RouteMatch and owner.host.bridge a
     * Dispatcher2, or the casts throw.
     */
    @Override
    public void run() {
        ((Dispatcher2) owner.host.hostBridge).onUpstreamDiscarded(
                (Integer) pair.first,
                (RouteMatch) pair.second,
                callback);
    }
}
