/*
 * Immutable event carrying one flag; accept casts the listener to PlayerListener and passes the
 * flag to its skip-silence callback.
 */
package app.core;

/**
 * Tells a player listener that skipping silence was turned on or off.
 */
public final class EnabledChangedEvent implements ValueConsumer {
    public final boolean enabled;

    public EnabledChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object listener) {
        ((PlayerListener) listener).onSkipSilenceEnabledChanged(this.enabled);
    }
}
