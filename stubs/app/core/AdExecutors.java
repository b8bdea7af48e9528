// Stand-in for a Mobile Ads SDK internal: the SDK's executors, under the names its callers use;
// the pools are the SDK's own TaskExecutors, plus the UI thread and direct execution.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AdExecutors {
    /** Runs tasks on the main thread. */
    public static final Executor uiThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /** Runs each task at once on the calling thread. */
    public static final Executor directExecutor = Runnable::run;

    public static final Executor2 inlineExecutor = TaskExecutors.inlineExecutor;

    public static final Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;

    public static final Executor2 background = backgroundExecutor;

    public static final Executor2 blockingExecutor = TaskExecutors.blockingExecutor;
}
