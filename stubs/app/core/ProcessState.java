/** Stand-in for the analytics SDK's process state: whether this is the app's main process, worked out once from its config's context. */
package app.core;

public class ProcessState {
    public final FirebaseLogOwner.Config config;
    public volatile Boolean inMainProcess;

    public ProcessState(FirebaseLogOwner.Config config) {
        this.config = config;
    }

    public void ensureInit() {
    }
}
