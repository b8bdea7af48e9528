// Stand-in for a Mobile Ads SDK internal: the task that reads one config signal of an ad request.
// No ad SDK config is present here, so the signal has no value (null).
package app.core;

import java.util.concurrent.Callable;

public final class ConfigSignalTask implements Callable<Object> {
    public static final ConfigSignalTask INSTANCE = new ConfigSignalTask();

    @Override
    public Object call() {
        return null;
    }
}
