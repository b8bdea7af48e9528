// Stand-in for a Mobile Ads SDK internal: the settings manager, built with the SDK's config, timing,
// executors and error sink. Its store keeps nothing, and an invocation answers nothing.
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

public final class SettingsManager {
    public final Object store = new Object();
    public final Config4 config;
    public final Context context;
    public final TimingConfig timingConfig;
    public final ObjectPool4 pool;
    public final Executor2 backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ErrorSink errorSink;
    public final TaskDispatcher dispatcher;
    public final ConfigSource configSource;

    public SettingsManager(Config4 config, Context context, TimingConfig timingConfig, ObjectPool4 pool,
            Executor2 backgroundExecutor, ScheduledExecutorService scheduledExecutor, ErrorSink errorSink,
            TaskDispatcher dispatcher, ConfigSource configSource) {
        this.config = config;
        this.context = context;
        this.timingConfig = timingConfig;
        this.pool = pool;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.errorSink = errorSink;
        this.dispatcher = dispatcher;
        this.configSource = configSource;
    }

    public Object invoke(Object store, String name, Bundle params, long timeout, int flags) {
        return null;
    }
}
