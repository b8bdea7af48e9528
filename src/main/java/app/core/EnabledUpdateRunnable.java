/*
 * Applies a new enabled state to the ConfigConstants reached through the owner's ConsentSource
 * callback, then announces it through that state's EventDispatcher.
 */
package app.core;

public final class EnabledUpdateRunnable implements Runnable {
    public final HandlerDispatcher owner;
    public final boolean enabled;

    public EnabledUpdateRunnable(HandlerDispatcher owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ConfigConstants state = ((ConsentSource) owner.callback).config;
        // Only a real change updates the flag and emits an event, so repeated runs with the same
        // value do nothing.
        if (state.enabled != enabled) {
            state.enabled = enabled;
            EventDispatcher listeners = state.dispatcher;
            // 23 is the event id for the enabled-state change
            listeners.queueEvent(23, new EnabledChangedEvent(enabled));
            listeners.flushEvents();
        }
    }
}
