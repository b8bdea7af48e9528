package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the Mobile Ads remote config fetch: there is no remote config, so the list is empty.
 */
public final class RemoteConfigTask implements Callable<List<Object>> {
    public final AdsRuntime runtime;

    public RemoteConfigTask(AdsRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public List<Object> call() {
        return new ArrayList<>();
    }
}
