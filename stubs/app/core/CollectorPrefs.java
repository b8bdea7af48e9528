// Stand-in for a Firebase Analytics internal: the runtime's persisted preferences as its log sees them (whether they
// are open, and the sampled error log kept in them).
package app.core;

public class CollectorPrefs {
    /** The sampled error log; null until the preferences are opened. */
    public PersistedErrorLog errorLog;

    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
