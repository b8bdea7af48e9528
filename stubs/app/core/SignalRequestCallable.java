package app.core;

import java.util.concurrent.Callable;

/** Stand-in for the Mobile Ads SDK's task that collects the signals of one request: it collects none. */
public final class SignalRequestCallable implements Callable {
    public final SignalRequestHandler handler;
    public final NonagonRequestParcel request;

    public SignalRequestCallable(SignalRequestHandler handler, NonagonRequestParcel request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public Object call() {
        return null;
    }
}
