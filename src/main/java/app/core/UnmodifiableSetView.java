package app.core;

import java.util.Set;

/**
 * Adds nothing to ListenerRegistry5; the given set is passed straight through.
 */
public final class UnmodifiableSetView extends ListenerRegistry5 {
    public UnmodifiableSetView(Set set) {
        super(set);
    }

    /** The same as dispatch: runs the consumer on each listener on the listener's executor. */
    public final void forEach(ThrowingConsumer consumer) {
        dispatch(consumer);
    }
}
