package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: a component bound to its executor and context.
public final class ExecutorContextHolder {
    public final Object impl;
    public final Executor2 executor;
    public final Context context;

    public ExecutorContextHolder(Object impl, Executor2 executor, Context context) {
        this.impl = impl;
        this.executor = executor;
        this.context = context;
    }
}
