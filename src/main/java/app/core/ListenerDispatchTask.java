/*
 * Wraps one call of a ThrowingConsumer on one listener as a Runnable.
 */
package app.core;

/** Tells one listener of an event on the listener's executor; a failure of the listener is logged. */
public final class ListenerDispatchTask implements Runnable {
    public final ThrowingConsumer consumer;
    public final Object listener;

    public ListenerDispatchTask(ThrowingConsumer consumer, Object listener) {
        this.consumer = consumer;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            consumer.accept(listener);
        } catch (Throwable t) {
            // Logged and dropped, so a failing listener never throws out of run into the executor.
            Logger.error("Event emitter exception.", t);
        }
    }
}
