// Stand-in for a Mobile Ads SDK internal: an event of a mediation adapter (its key and what happened,
// e.g. "timeout").
package app.core;

public class AdapterEvent {
    public final String key;
    public final String event;

    public AdapterEvent(String key, String event) {
        this.key = key;
        this.event = event;
    }
}
