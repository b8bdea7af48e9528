// Stand-in for a Mobile Ads SDK internal: the binder stub of a native ad image. Only a same-process
// image is used; there is no remote ads service here, so any other binder gives null.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeImageStub {
    public static NativeImage asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // The SDK's own AIDL stub would wrap such a remote binder in a proxy instead of returning
        // null.
        return local instanceof NativeImage ? (NativeImage) local : null;
    }
}
