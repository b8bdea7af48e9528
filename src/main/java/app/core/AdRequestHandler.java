/*
 * Accepts ad requests whose config carries a native template and loads them off the calling
 * thread. handle chains a NativeViewLoader onto an already-completed future, runs it on the given
 * executor and returns the resulting future. A PopupHelper is created per request and dismissed
 * once that future finishes.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestHandler implements RequestHandler2 {
    public final Context context;
    public final AppConfig3 config;
    public final Clock2 clock;
    public final Executor executor;
    public final AdRequestFactory storage;
    public final ConfigSource eventLogger;
    public final boolean loggingEnabled;
    public final AdRequestParcel packageInfo;

    public AdRequestHandler(AppConfig3 config, Context context, Executor executor, AdRequestFactory storage, AdRequestParcel packageInfo, ConfigSource eventLogger, Clock2 clock) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.storage = storage;
        this.packageInfo = packageInfo;
        this.eventLogger = eventLogger;
        this.clock = clock;
        Flag flag = FeatureFlags.loggingEnabledFlag;
        // The logging flag is read once here, so later flag changes do not reach a handler that
        // already exists.
        this.loggingEnabled = ((Boolean) Config2.instance.flagStore.get(flag)).booleanValue();
    }

    @Override // app.core.RequestHandler2
    public final boolean canHandle(AdRequest2 request, AdRequestInfo2 config) {
        NativeAdInfo nativeAd = config.nativeInfo;
        // True only when both the native info and its template are present; a null at either level
        // rejects the request.
        return (nativeAd == null || nativeAd.template == null) ? false : true;
    }

    @Override // app.core.RequestHandler2
    public final CallbackFuture handle(AdRequest2 request, AdRequestInfo2 config) {
        PopupHelper popupHelper = new PopupHelper();
        // The dismissal listener is added to the same future that is returned, and it runs on the
        // executor once loading completes.
        CallbackFuture future = PendingFutures.transformAsync(Preconditions2.immediateFuture(null), new NativeViewLoader(this, config, request, popupHelper), this.executor);
        ((CallbackFutureImpl) future).addListener(popupHelper::dismissPopup, this.executor);
        return future;
    }
}
