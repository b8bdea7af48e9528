package app.core;

/** Stand-in for Play Billing's acknowledge-purchase response listener (a marker here). */
public interface AcknowledgeListener {
}
