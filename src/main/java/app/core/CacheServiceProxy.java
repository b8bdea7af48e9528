/*
 * Client-side binder proxy for the cache service interface named in the constructor. Each lookup
 * method marshals a CacheRequest, sends it through RemoteProxy, reads a CacheEntry4 from the reply
 * and recycles the reply parcel. The two methods differ only in transaction code 1 or 2, which
 * must match the codes the service dispatches on.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CacheServiceProxy extends RemoteProxy implements IInterface {
    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final CacheEntry4 lookupEntry(CacheRequest request) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeParcelable(obtainRequest, request);
        Parcel transactForResult = transactForResult(1, obtainRequest);
        CacheEntry4 entry = (CacheEntry4) ParcelUtils.readParcelable(transactForResult, CacheEntry4.CREATOR);
        // The reply parcel is recycled only after the entry has been fully read from it.
        transactForResult.recycle();
        return entry;
    }

    public final CacheEntry4 lookupEntryByKey(CacheRequest request) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeParcelable(obtainRequest, request);
        Parcel transactForResult = transactForResult(2, obtainRequest);
        CacheEntry4 entry = (CacheEntry4) ParcelUtils.readParcelable(transactForResult, CacheEntry4.CREATOR);
        transactForResult.recycle();
        return entry;
    }
}
