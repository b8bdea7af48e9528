// Stand-in for the Mobile Ads SDK's call to the ads signal service; there is no such service here,
// so the call fails and the caller falls back to local signals.
package app.core;

import java.util.concurrent.Callable;

public final class ConnectTask2 implements Callable<Object> {
    public final ConfigBundle bundle;
    public final ConfigValue4 request;

    public ConnectTask2(ConfigBundle bundle, ConfigValue4 request) {
        this.bundle = bundle;
        this.request = request;
    }

    @Override
    public Object call() throws ErrorResponseException {
        throw new ErrorResponseException("Ads signal service unavailable");
    }
}
