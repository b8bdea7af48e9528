package app.core;

/** Stand-in for the Mobile Ads SDK's snapshot of an ad view: it keeps the value it was taken from (SnapshotProvider hands it to the ad service as its feature requester). */
public final class Snapshot extends FeatureRequester {
    public final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }

    public static Snapshot of(Object value) {
        return new Snapshot(value);
    }
}
