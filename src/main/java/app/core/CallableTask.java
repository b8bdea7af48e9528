/*
 * Callable that starts the owner's host, binds its service context, then runs execute with the
 * stored tag, key and payload and returns that result.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final ServiceOwner owner;
    public final String tag;
    public final String key;
    public final String payload;

    public CallableTask(ServiceOwner serviceOwner, String str, String str2, String str3) {
        this.owner = serviceOwner;
        this.tag = str;
        this.key = str2;
        this.payload = str3;
    }

    @Override public final Object call() throws Exception {
        this.owner.host.ensureStarted();
        app.core.ServiceContext serviceContext = this.owner.host.context;
        AppMeasurementHost.bind(serviceContext);
        // Any exception from start, bind or execute escapes call to whoever runs the task.
        return serviceContext.execute(this.tag, this.key, this.payload);
    }
}
