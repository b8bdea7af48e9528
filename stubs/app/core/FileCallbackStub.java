package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

// Stand-in for a Mobile Ads SDK internal: the binder stub of the cache service's file callback; no service calls it.
public abstract class FileCallbackStub extends InterfaceBinderStub {
    public FileCallbackStub() {
        super("com.google.android.gms.ads.internal.cache.IFileCallback");
    }

    public abstract void onFile(ParcelFileDescriptor descriptor);

    public abstract void onError(ExceptionParcel error);

    /**
     * Every transaction returns false, so no call reaches onFile or onError; a real binder stub
     * dispatches the call to the matching method.
     */
    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
