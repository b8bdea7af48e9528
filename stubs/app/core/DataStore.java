package app.core;

// Stand-in for a Mobile Ads SDK internal: the store of cached signals; nothing is protected, nothing is kept.
public class DataStore {
    /** Whether writes to the signal cache are held back. */
    public boolean isProtected() {
        return false;
    }
}
