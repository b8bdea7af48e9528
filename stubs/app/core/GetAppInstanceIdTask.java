package app.core;

// Stand-in for the analytics SDK's task that asks for the app instance id; no id is known, so the receiver gets nothing and its wait times out.
public final class GetAppInstanceIdTask implements Runnable {
    public GetAppInstanceIdTask(ClientOwner owner, BlockingBundleReceiver receiver) {
    }

    @Override
    public final void run() {
    }
}
