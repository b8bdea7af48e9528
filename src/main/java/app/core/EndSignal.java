/*
 * Holder class, never instantiated, for the nested Endable callback.
 */
package app.core;

/** What a transition can bring to its end at once. */
public final class EndSignal {
    private EndSignal() {
    }

    /** Jumps to its end state. */
    public interface Endable {
        void end();
    }
}
