package app.core;

/** Stand-in for the Firebase Analytics measurement store: nothing is stored, so a reset clears nothing. */
public final class ServiceStore {
    public void reset() {
    }
}
