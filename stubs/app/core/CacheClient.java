// Stand-in for a Mobile Ads SDK internal: the client of the ad cache service.
package app.core;

public class CacheClient {
    public CacheServiceProxy getService() {
        return null;
    }

    public CacheEntry4 useKey() {
        return null;
    }
}
