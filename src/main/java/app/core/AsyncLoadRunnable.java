/*
 * When run, wraps the owner in a new SwitchTask and submits it to the executor of the owner's
 * host.
 */
package app.core;

public final class AsyncLoadRunnable implements Runnable {

    public final SwitchOwner owner;

    public AsyncLoadRunnable(SwitchOwner cmpResourceSwitch) {
        this.owner = cmpResourceSwitch;
    }

    @Override
    public final void run() {
        this.owner.host.getExecutor().execute(new SwitchTask(this.owner));
    }
}
