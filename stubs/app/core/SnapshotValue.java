package app.core;

/** Stand-in for the Mobile Ads SDK's value of a snapshot task: it keeps the snapshot data. */
public final class SnapshotValue {
    public final Object data;

    public SnapshotValue(Object data) {
        this.data = data;
    }
}
