/** Stand-in for the Mobile Ads SDK's HTTP assets cache callback binder: completes its future when the cache answers (it never does here). */
package app.core;

import android.os.Parcel;

public class ResponseCallbackStub extends InterfaceBinderStub {
    public final SettableFutureWrapper future;

    public ResponseCallbackStub(SettableFutureWrapper future) {
        super("com.google.android.gms.ads.internal.cache.IHttpAssetsCacheCallback");
        this.future = future;
    }

    /** Call 1 carries the cached response parcel. */
    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        future.setValue(data.readBundle(getClass().getClassLoader()));
        reply.writeNoException();
        return true;
    }
}
