/*
 * Makes a packed message immutable through freeze(), which calls makeImmutable.
 */
package app.core;

/** A lite message that freezes itself when it becomes a default instance. */
public abstract class CompactMessage extends PackedMessage {
    public final void freeze() {
        makeImmutable();
    }
}
