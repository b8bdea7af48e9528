/*
 * Supplies the remote creator for the native ad view holder delegate, registered with the
 * superclass under the implementation class name.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.util.VisibleForTesting;

public final class NativeAdViewHolderDelegateCreator extends RemoteCreatorBase {
    @VisibleForTesting
    public NativeAdViewHolderDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A null binder yields null. A binder living in this process returns its local interface
        // directly, and any other binder is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewHolderDelegateCreatorApi ? (NativeAdViewHolderDelegateCreatorApi) queryLocalInterface : new NativeAdViewHolderDelegateCreatorProxy(iBinder);
    }
}
