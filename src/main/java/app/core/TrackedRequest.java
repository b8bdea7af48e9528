/*
 * Pairs a URL with an EventMarkerLog sink that can be replaced; toString prints the URL after a
 * fixed "[ ] " prefix.
 */
package app.core;

/** A request that records named timings to an event sink and closes the log when it finishes. */
public class TrackedRequest {
    public EventMarkerLog sink;
    public final String url;

    public TrackedRequest(String url, EventMarkerLog sink) {
        this.url = url;
        this.sink = sink;
    }

    @Override
    public String toString() {
        return "[ ] " + url;
    }
}
