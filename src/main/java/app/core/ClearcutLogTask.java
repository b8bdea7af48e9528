/*
 * Completes the given task source at once with a result wrapping a new ClearcutLogger, after a
 * debug log under tag "GASS" saying that logging is disabled.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearcutLogTask
        implements Runnable {
    public final TaskCompletionSource callback;

    @Override
    public final void run() {
        final TaskCompletionSource callback = this.callback;
        final ClearcutLogger logger = new ClearcutLogger();
        Log.d("GASS", "Clearcut logging disabled");
        callback.setResult(new ClearcutLogResult(logger));
    }

    public ClearcutLogTask(final TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }
}
