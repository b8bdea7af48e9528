// Stand-in for the Mobile Ads SDK's fetcher of cached ad media; no cache service is bound, so a
// request fails at once and the caller reads from the network.
package app.core;

import android.content.Context;

import java.util.concurrent.Future;

public final class CacheFetcher {
    public static Future startRequest(Context context, CacheRequest request) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new IllegalStateException("No ad media cache service"));
        return future;
    }
}
