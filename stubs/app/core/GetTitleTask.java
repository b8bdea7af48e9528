package app.core;

// Stand-in for the analytics SDK's task that reads the current screen's name through the measurement client; with no
// client it answers with no value, so the waiting caller returns at once (as GetIdTask does).
public final class GetTitleTask extends GetIdTask {
    public GetTitleTask(ClientOwner owner, BlockingBundleReceiver receiver) {
        super(owner, receiver);
    }
}
