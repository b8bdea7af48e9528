/** Stand-in for the analytics SDK's task that removes a stored key through the measurement client; analytics does nothing here. */
package app.core;

public final class RemoveKeyTask extends TimedRunnable {
    public final ClientOwner owner;
    public final String key;

    public RemoveKeyTask(ClientOwner owner, String key) {
        super(owner, true);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute() {
    }
}
