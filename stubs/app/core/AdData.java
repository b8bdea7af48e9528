package app.core;

/** Stand-in for a Mobile Ads SDK internal: the clock holder and config that listener sets are built from. */
public final class AdData {
    public final ClockHolder2 clockHolder;
    public final Config4 config;

    public AdData(ClockHolder2 clockHolder, Config4 config) {
        this.clockHolder = clockHolder;
        this.config = config;
    }
}
