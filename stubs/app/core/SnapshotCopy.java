package app.core;

/** Stand-in for the Mobile Ads SDK's snapshot of an ad request's component graph: it keeps the ten values it was taken from. */
public final class SnapshotCopy extends RuntimeSnapshot {
    public final Object[] values;

    public SnapshotCopy(Object... values) {
        this.values = values;
    }
}
