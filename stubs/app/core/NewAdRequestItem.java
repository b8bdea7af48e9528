// Stand-in for a Mobile Ads SDK internal: the parts an ad cache hit is reported through.
package app.core;

import java.util.concurrent.Executor;

public class NewAdRequestItem {
    public Transport transport;
    public RequestBridge bridge;
    public Executor callbackExecutor = Runnable::run;
}
