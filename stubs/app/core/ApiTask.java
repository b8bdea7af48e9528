// Stand-in for a Mobile Ads SDK internal: the task behind ApiTaskFactory's signal; the stand-in's
// signal adds nothing to the request bundle.
package app.core;

import java.util.concurrent.Callable;

public class ApiTask implements Callable {
    public final ApiTaskFactory factory;

    public ApiTask(ApiTaskFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object call() {
        return NoOpBundleListener.INSTANCE;
    }
}
