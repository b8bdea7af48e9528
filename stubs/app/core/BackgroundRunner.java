// Stand-in for a Mobile Ads SDK internal: the executor that runs tasks on the SDK's background
// pool.
package app.core;

import java.util.concurrent.Executor;

public class BackgroundRunner implements Executor {
    @Override
    public void execute(Runnable command) {
        TaskExecutors.backgroundExecutor.execute(command);
    }
}
