/*
 * Asks a connected cache service for a long value tied to the holder's cache request and returns
 * it boxed. The call runs under the connection owner's lock, so the service reference and
 * connection state cannot change during the transaction. The result is -2 if the service is
 * absent, not connected, or the remote call fails.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class CacheQueryTask implements Callable {
  public final GcacheDataSource cacheHolder;

  public CacheQueryTask(GcacheDataSource cacheHolder) {
    this.cacheHolder = cacheHolder;
  }

  @Override
  public final Object call() {
    GcacheDataSource holder = cacheHolder;
    if (holder == null) {
      throw null;
    }
    ConnectionOwner accessor = ServiceLocator.INSTANCE.localeProvider;
    CacheRequest request = holder.cacheRequest;
    long l;
    // Holding this lock keeps the service check and the transaction together, so a disconnect
    // cannot slip in between them.
    synchronized (accessor.lock) {
      CacheService service = accessor.cacheService;
      l = -2L;
      if (service != null && accessor.state.isConnected()) {
        try {
          BaseProxy proxy = accessor.cacheService;
          Parcel parcel = proxy.obtainRequest();
          ParcelUtils.writeCacheRequest(parcel, request);
          // The reply's first long is the answer, and the reply parcel is recycled once that value
          // has been read.
          Parcel parcel1 = proxy.transactForResult(3, parcel);
          long readLong = parcel1.readLong();
          parcel1.recycle();
          l = readLong;
        } catch (RemoteException remoteException) {
          // A failed remote call leaves l at -2.
          DebugLog.logWarning("Unable to call into cache service.", remoteException);
        }
      }
    }
    return Long.valueOf(l);
  }
}
