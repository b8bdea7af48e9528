// Stand-in for a Mobile Ads SDK internal: the value a provider makes of the ad's timed state; it keeps
// the state.
package app.core;

public final class TimedStateHolder {
    public final TimedState state;

    public TimedStateHolder(TimedState state) {
        this.state = state;
    }
}
