/*
 * Builds an ApiTaskFactory from the application context, the shared background executor and the ad
 * request parcel supplied by the settings provider.
 */
package app.core;

import android.content.Context;

public final class NetworkClientProvider implements ClientListener {
    public final Provider5 appContext;
    public final Provider5 appSettings;

    public NetworkClientProvider(Provider5 provider, Provider5 provider2, Provider5 provider3) {
        this.appContext = provider;
        this.appSettings = provider3;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.appContext).getContext();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // Each call returns a new factory; nothing is cached between calls.
        return new ApiTaskFactory(context, executor, (AdRequestParcel) ((ContextProvider2) this.appSettings).provide());
    }
}
