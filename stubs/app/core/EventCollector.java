package app.core;

// Stand-in for a Mobile Ads SDK internal: collects the timing records of an ad request's steps; it keeps nothing.
public final class EventCollector {
    public void add(ConfigBuilder6 record) {
    }

    public void finish() {
    }
}
