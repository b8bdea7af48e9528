/*
 * Passes the stored source to onPacket of each consumed object, which must be a Listener or the
 * cast throws.
 */
package app.core;

public final class TaskSourceConsumer implements ThrowingConsumer {
    public final AdRequest2 source;

    public TaskSourceConsumer(AdRequest2 source) {
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        AdRequest2 source = this.source;
        ((Listener) obj).onPacket(source);
    }
}
