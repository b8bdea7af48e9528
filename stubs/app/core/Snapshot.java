package app.core;

/** Stand-in for the Mobile Ads SDK's snapshot of an ad view: it keeps the value it was taken from. */
public final class Snapshot {
    public final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }

    public static Snapshot of(Object value) {
        return new Snapshot(value);
    }
}
