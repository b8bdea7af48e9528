/*
 * An event listener that logs a debug message and then rejects the stored JS engine task on each
 * event.
 */
package app.core;

public final class ReferenceRejector implements EventListener4 {
    public final EngineTask handler;

    @Override
    public final void onEvent() {
        Log2.debug("Rejecting reference for JS Engine.");
        this.handler.reject();
    }

    public ReferenceRejector(EngineTask engineTask) {
        this.handler = engineTask;
    }
}
