/*
 * Pairs a load's data type and track type as int codes, fixed at construction.
 */
package app.core;

/** What a media load was for: the kind of data loaded and the type of track it serves. */
public final class Request2 {
    public final int dataType;
    public final int trackType;

    public Request2(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
