/*
 * Immutable record of a Layout2 request, a count and a timestamp, all fixed at construction.
 */
package app.core;

public final class Envelope {
    public final Layout2 request;
    public final int count;
    public final long timestamp;

    public Envelope(Layout2 layout, int i, long timestamp) {
        this.request = layout;
        this.count = i;
        this.timestamp = timestamp;
    }
}
