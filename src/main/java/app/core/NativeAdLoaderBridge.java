/*
 * Builds a MediaView on the Context taken from a remote manager, and keeps it only if the
 * manager's canRequest accepts the wrapped view. Otherwise adLoader stays null.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * 仅当远端接受包装后的 {@link MediaView} 时才保存该加载器，否则 adLoader 为 null。
 *
 */
public final class NativeAdLoaderBridge implements AdLoaderCallback, AdProvider {

    public final MediaView adLoader;
    public final IAdManager remoteCreator;

    @VisibleForTesting
    public NativeAdLoaderBridge(IAdManager adManager) {
        this.remoteCreator = adManager;
        // The candidate is held in a local so the final field is assigned exactly once, at the
        // end.
        MediaView nativeAdLoader = null;
        Context context = null;
        try {
            // If unwrapping fails, the error is logged with an empty message, context stays null
            // and no view is created.
            context = (Context) ObjectWrapper2.unwrap(adManager.getRequest());
        } catch (NullPointerException | RemoteException e) {
            DebugLog.warn("", e);
        }
        if (context != null) {
            MediaView nativeAdBuilder = new MediaView(context);
            try {
                // A RemoteException here is logged and the view is discarded.
                if (true == this.remoteCreator.canRequest(new ObjectWrapper2<>(nativeAdBuilder))) {
                    nativeAdLoader = nativeAdBuilder;
                }
            } catch (RemoteException e2) {
                DebugLog.warn("", e2);
            }
        }
        this.adLoader = nativeAdLoader;
    }
}
