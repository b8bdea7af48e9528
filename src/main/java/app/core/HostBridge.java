package app.core;

/** The player side that a media source list reports to: its analytics collector. */
public interface HostBridge {
}
