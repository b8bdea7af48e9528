package app.core;

public final class StateHolder {
    /**
     * Mutable flag that starts false; the field is read and written without synchronization.
     */
    public boolean enabled = false;
}
