// Stand-in for a Mobile Ads SDK internal: collects a provider task's signals; there are none.
package app.core;

import java.util.concurrent.Callable;

public final class ProviderTaskCallable implements Callable<Object> {
    public final ProviderTask task;

    public ProviderTaskCallable(ProviderTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        return null;
    }
}
