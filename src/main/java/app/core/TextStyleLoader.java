/*
 * Holds only a nested listener interface, called with a TextStyle and a user-initiated flag.
 */
package app.core;

/**
 * The tap target overlay's callbacks.
 */
public class TextStyleLoader {

    /** Told when a shown tap target goes away, and whether the user dismissed it. */
    public interface Listener {
        void onConfigUpdated(TextStyle target, boolean userInitiated);
    }
}
