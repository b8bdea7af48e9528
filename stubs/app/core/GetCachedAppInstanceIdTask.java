package app.core;

// Stand-in for the analytics SDK's task that asks for the cached app instance id; none is cached, so the receiver gets nothing and its wait times out.
public final class GetCachedAppInstanceIdTask implements Runnable {
    public GetCachedAppInstanceIdTask(ClientOwner owner, BlockingBundleReceiver receiver) {
    }

    @Override
    public final void run() {
    }
}
