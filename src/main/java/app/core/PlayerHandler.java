/*
 * A request handler for native ads that have content. canHandle accepts only requests whose info
 * carries native ad info with non-null content. handle transforms an already completed future on
 * the given executor, using a PlayerHandleFunction built from this handler, the request and its
 * info, so the work runs asynchronously on that executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PlayerHandler implements RequestHandler2 {
    public final Context context;
    public final AdLoaderBase cache;
    public final Executor executor;
    public final AdRequestFactory store;
    public final AdRequestParcel settings;
    public final Function logger;

    public PlayerHandler(AdLoaderBase cache, Context context, Executor executor, AdRequestFactory store, AdRequestParcel settings, Function logger) {
        this.context = context;
        this.cache = cache;
        this.executor = executor;
        this.store = store;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public final boolean canHandle(AdRequest2 request, AdRequestInfo2 adRequestInfo) {
        NativeAdInfo nativeInfo = adRequestInfo.nativeAdInfo;
        // The request is rejected if either the native info or its content is missing.
        return nativeInfo != null && nativeInfo.adContent != null;
    }

    @Override
    public final CallbackFuture handle(final AdRequest2 request, final AdRequestInfo2 adRequestInfo) {
        return PendingFutures.transform(PendingFutures.immediateFuture(null), new PlayerHandleFunction(this, request, adRequestInfo), this.executor);
    }
}
