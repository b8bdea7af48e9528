/** Stand-in for the Mobile Ads SDK's ad request engine: fetches an ad's content; with no ad server here every request fails. */
package app.core;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class RequestEngine {
    public final Context context;
    public final Executor executor;

    public RequestEngine(Context context, Executor executor, RequestEngineState state, AdClock clock, ConfigTimer configTimer,
            ArrayDeque deque, Utilities2 utilities, CuiPinger pinger) {
        this.context = context;
        this.executor = executor;
    }

    public CallbackFuture request(String url) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new java.io.IOException("No ad server"));
        return future;
    }
}
