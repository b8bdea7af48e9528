// Stand-in for a Mobile Ads SDK internal: the executor that runs a task at once on the calling
// thread.
package app.core;

import java.util.concurrent.Executor;

public class AppExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
