/*
 * Loads the owner's ConfigHolder2 and then marks it loaded, both under the holder's lock.
 */
package app.core;

public final class LoadCompleteRunnable implements Runnable {
    public final LoadOwner owner;

    public LoadCompleteRunnable(LoadOwner loadOwner) {
        this.owner = loadOwner;
    }

    @Override
    public final void run() {
        ConfigHolder2 configHolder2 = this.owner.state.holder;
        synchronized (configHolder2) {
            configHolder2.load();
            // Set only after load() returns, so if load throws, the flag stays false.
            configHolder2.loaded = true;
        }
    }
}
