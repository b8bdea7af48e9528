package app.core;

public interface Callback3 {
    /** Told when what it waits for is ready; listeners that need it override this. */
    default void onReady() {
    }
}
