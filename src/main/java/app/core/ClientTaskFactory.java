/*
 * Produces jobs by wrapping a new ClientTask around this factory, whose context and executor it
 * carries, and submitting it to the executor; getCount reports a fixed 18.
 */
package app.core;

import android.content.Context;

public final class ClientTaskFactory implements ValueSource3 {
    public final Context context;
    public final Executor2 executor;

    public ClientTaskFactory(Context context, Executor2 executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final int getCount() {
        return 18;
    }

    @Override
    public final CallbackFuture produce() {
        ClientTask task = new ClientTask(this);
        return (CallbackFuture) executor.submit(task);
    }
}
