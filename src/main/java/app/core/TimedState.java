/*
 * Holds an integer state, starting at 1, that moves between values under a lock, where state 3
 * falls back to 1 once a timeout read from a feature flag has passed since entering it.
 * transitionState first expires a stale state 3, then moves fromState to toState only if the state
 * still equals fromState, recording the time when the new state is 3.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class TimedState {
    public final Object lock = new Object();
    public volatile int state = 1;

    public volatile long stateChangedAt = 0;

    public final Clock clock;

    public TimedState(Clock clock) {
        this.clock = clock;
    }

    public final void refreshState() {
        long now = clock.currentTimeMillis();
        synchronized (lock) {
            if (state == 3
                    && stateChangedAt
                    + ((Long) Config2.instance.flagReader.read(FeatureFlags.STATE_TIMEOUT))
                    <= now) {
                state = 1;
            }
        }
    }

    public final void transitionState(int fromState, int toState) {
        refreshState();
        long now = clock.currentTimeMillis();
        synchronized (lock) {
            if (state != fromState) {
                return;
            }
            state = toState;
            if (state == 3) {
                stateChangedAt = now;
            }
        }
    }
}
