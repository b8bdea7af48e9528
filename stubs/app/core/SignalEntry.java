// Stand-in for a Mobile Ads SDK internal: one collected signal, known by its id.
package app.core;

public class SignalEntry {
    public int signalId;
}
