/*
 * Handles ad requests that carry native content. canHandle checks that the content is there, and
 * handle runs an AdLoadTask on the executor, then dismisses the task's popup.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandler3 implements RequestHandler2 {
    public final Context context;
    public final ConfigSource listener;
    public final TaskProvider3 client;
    public final Executor executor;
    public final AdRequestParcel config;
    public final AdRequestFactory store;
    public final boolean enabled;
    public final Clock2 clock;

    public RequestHandler3(Context context, ConfigSource listener, AdRequestParcel config, Executor executor, TaskProvider3 client, AdRequestFactory store, Clock2 clock) {
        this.context = context;
        this.config = config;
        this.client = client;
        this.executor = executor;
        this.listener = listener;
        this.store = store;
        this.clock = clock;
        // The feature flag is read once here, so later flag changes do not affect a handler that
        // already exists.
        this.enabled = ((Boolean) Config2.flags.values.getValue(FeatureFlags.requestHandlerEnabled)).booleanValue();
    }

    @Override
    public final boolean canHandle(AdRequest2 request, AdRequestInfo2 info) {
        return (info.nativeInfo != null) && (info.nativeInfo.content != null);
    }

    @Override
    public final CallbackFuture handle(AdRequest2 request, AdRequestInfo2 info) {
        PopupHelper popupHelper = new PopupHelper();
        // Transforming an already finished null future only schedules AdLoadTask on the executor.
        // The same PopupHelper goes to the task and to the listener below.
        CallbackFuture future = PendingFutures.transform(PendingFutures.immediateFuture(null), new AdLoadTask(
                this, info, request, popupHelper), executor);
        ((SettableFuture) future).addListener(popupHelper::dismissPopup, executor);
        return future;
    }
}
