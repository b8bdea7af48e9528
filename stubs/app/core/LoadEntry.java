package app.core;

// Stand-in for a Mobile Ads SDK internal: one ad load of a request, with its start and end times (-1 until set).
public final class LoadEntry {
    public final RequestId owner;
    public long startTime = -1;
    public long endTime = -1;

    public LoadEntry(RequestId owner) {
        this.owner = owner;
    }
}
