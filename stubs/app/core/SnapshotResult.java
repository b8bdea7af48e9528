package app.core;

/** Stand-in for the Mobile Ads SDK's result of a snapshot task: it keeps the snapshot data. */
public final class SnapshotResult {
    public final Object data;

    public SnapshotResult(Object data) {
        this.data = data;
    }
}
