// Stand-in for the Mobile Ads SDK's listener of ad media cache events; it records nothing.
package app.core;

public final class CacheEventCallback {
    /** Told how long connecting to the cache took. */
    public interface Handler {
        void onConnectTime(boolean connected, long millis);
    }

    public final Handler handler = (connected, millis) -> {
    };
}
