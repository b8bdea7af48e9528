package app.core;

import java.util.concurrent.Callable;

/** Stand-in for the Mobile Ads SDK's scheduled request task: it fetches the request through the service connection and waits for the answer. */
public final class ScheduledRequestTask implements Callable {
    public final ExecutorHolder service;
    public final NonagonRequestParcel request;

    public ScheduledRequestTask(ExecutorHolder service, NonagonRequestParcel request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return service.clock.fetch(request).get();
    }
}
