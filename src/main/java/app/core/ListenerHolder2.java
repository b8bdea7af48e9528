package app.core;

/**
 * Holds a single listener, fixed at construction. Null is not rejected.
 */
public class ListenerHolder2 {

    /** A interface for the listener. */
    public interface Listener {}

    public final Listener listener;

    public ListenerHolder2(Listener listener) {
        this.listener = listener;
    }

}
