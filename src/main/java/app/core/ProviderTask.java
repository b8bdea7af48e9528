/*
 * Value source that reports the fixed count 35 and, on each getFuture call, submits a new
 * ProviderTaskCallable wrapping this task to its executor and returns the listenable future.
 */
package app.core;

import android.content.Context;

public final class ProviderTask implements ValueSource3 {
    public final Context context;
    public final Executor2 executor;
    public final ConfigSource settings;

    public ProviderTask(Executor2 executor2, Context context2, ConfigSource config) {
        this.executor = executor2;
        this.context = context2;
        this.settings = config;
    }

    @Override
    public final int getCount() {
        return 35;
    }

    @Override
    public final CallbackFuture getFuture() {
        return this.executor.submitListenable(new ProviderTaskCallable(this));
    }
}
