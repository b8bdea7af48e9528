package app.core;

// Stand-in for the analytics SDK's task that reads the app instance id through the measurement client; with no
// client it answers with no value, so the waiting caller returns at once.
public class GetIdTask extends TimedRunnable {
    public final ClientOwner owner;
    public final BlockingBundleReceiver receiver;

    public GetIdTask(ClientOwner owner, BlockingBundleReceiver receiver) {
        super(owner, true);
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final void execute() {
        receiver.onBundle(null);
    }
}
