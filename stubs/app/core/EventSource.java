package app.core;

// Stand-in for a Firebase Analytics internal: where the measurement script's event log is kept.
public final class EventSource {
    public final EntryBuffer logger = new EntryBuffer();
}
