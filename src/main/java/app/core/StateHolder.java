package app.core;

public final class StateHolder {
    /**
     * Mutable flag that starts false; the field is read and written without synchronization.
     */
    public boolean enabled = false;

    /** Loads the holder's class, so its static state is set up before the caller goes on. */
    public static void init() {
    }
}
