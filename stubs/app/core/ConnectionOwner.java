// Stand-in for the Mobile Ads SDK's client of the ad media cache (gcache) service: it would bind the
// service and look cached media up. No cache service is bound here, so every lookup finds nothing.
package app.core;

import android.content.Context;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.BaseGmsClient;

public class ConnectionOwner {
    /** Makes the service once the client is connected. */
    public interface ServiceFactory {
        CacheService create() throws DeadObjectException;
    }

    public final Object lock = new Object();
    public CacheService service;
    public CacheService cacheService;
    public ServiceFactory serializer;
    public Object connection;
    public BaseGmsClient gmsClient;
    public BaseGmsClient state;

    public void load(Context context) {
    }

    public void start() {
    }

    public CacheResponse lookup(CacheRequest request) {
        return null;
    }

    public CacheEntry getEntry(CacheRequest request) {
        return null;
    }

    /** Drops the connection and wakes whoever waits on the lock. */
    public static void stop(ConnectionOwner owner) {
        synchronized (owner.lock) {
            owner.service = null;
            owner.cacheService = null;
            owner.connection = null;
            owner.gmsClient = null;
            owner.lock.notifyAll();
        }
    }

    public static void handleDeadObject(ConnectionOwner owner) {
        stop(owner);
    }

    public static void notifyOwner(ConnectionOwner owner) {
        synchronized (owner.lock) {
            owner.lock.notifyAll();
        }
    }
}
