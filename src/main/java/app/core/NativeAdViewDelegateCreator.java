/*
 * Names the implementation class of a remote native ad view delegate creator. getRemoteCreator
 * returns null for a null binder. It returns the local object when the binder's local interface is
 * a NativeAdViewCreator, and otherwise wraps the binder in a NativeAdViewCreatorProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.util.VisibleForTesting;

public final class NativeAdViewDelegateCreator extends RemoteCreatorBase {
    @VisibleForTesting
    public NativeAdViewDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder
                .queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewCreator ? (NativeAdViewCreator) queryLocalInterface
                : new NativeAdViewCreatorProxy(iBinder);
    }
}
