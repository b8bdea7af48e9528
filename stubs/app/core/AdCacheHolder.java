// Stand-in for a Mobile Ads SDK internal: the ad cache and the listener told of cache results.
package app.core;

import java.util.concurrent.Executor;

public final class AdCacheHolder {
    public Object cache;
    public ResultListener2 listener;
    public Executor listenerExecutor;
}
