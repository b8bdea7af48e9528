/*
 * Binder proxy for the IHttpAssetsCacheService interface descriptor; it passes the remote binder
 * and that descriptor to RemoteProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class HttpAssetsCacheProxy extends RemoteProxy implements IInterface {
    public HttpAssetsCacheProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
