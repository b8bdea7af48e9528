package app.core;

import android.os.IBinder;

/**
 * Stand-in for the binder proxy of the native ad view holder delegate creator.
 */
public final class NativeAdViewHolderDelegateCreatorProxy extends RemoteProxy implements NativeAdViewHolderDelegateCreatorApi {
    public NativeAdViewHolderDelegateCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
